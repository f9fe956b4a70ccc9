/*
 * Binds the fragment_puzzle_color layout. inflate creates the tree with no parent and passes it to
 * bind. bind looks up the back button, then the seven color buttons, then the seven selection
 * markers, in that fixed order, and hands all fifteen views plus the root to the constructor. The
 * fields are final and set once, so a binding always reflects the tree it was built from; a new
 * tree needs a new bind call.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds seven color buttons, each with its own selection marker, and a back button.
 */
public final class FragmentPuzzleColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnColor1 through btnColor7 are separate fields rather than an array, so code that walks them
   * must name each one.
   */
  @NonNull
  public final ImageView btnColor1;

  @NonNull
  public final ImageView btnColor2;

  @NonNull
  public final ImageView btnColor3;

  @NonNull
  public final ImageView btnColor4;

  @NonNull
  public final ImageView btnColor5;

  @NonNull
  public final ImageView btnColor6;

  @NonNull
  public final ImageView btnColor7;

  /**
   * The viewSelect fields are typed as plain View, so any widget that carries the matching ID
   * satisfies the lookup.
   */
  @NonNull
  public final View viewSelect1;

  @NonNull
  public final View viewSelect2;

  @NonNull
  public final View viewSelect3;

  @NonNull
  public final View viewSelect4;

  @NonNull
  public final View viewSelect5;

  @NonNull
  public final View viewSelect6;

  @NonNull
  public final View viewSelect7;

  /**
   * Takes the sixteen views in the same order bind finds them: root, back button, colors 1 to 7,
   * then markers 1 to 7.
   */
  public FragmentPuzzleColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnColor1, @NonNull ImageView btnColor2, @NonNull ImageView btnColor3,
      @NonNull ImageView btnColor4, @NonNull ImageView btnColor5, @NonNull ImageView btnColor6,
      @NonNull ImageView btnColor7, @NonNull View viewSelect1, @NonNull View viewSelect2,
      @NonNull View viewSelect3, @NonNull View viewSelect4, @NonNull View viewSelect5,
      @NonNull View viewSelect6, @NonNull View viewSelect7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnColor1 = btnColor1;
    this.btnColor2 = btnColor2;
    this.btnColor3 = btnColor3;
    this.btnColor4 = btnColor4;
    this.btnColor5 = btnColor5;
    this.btnColor6 = btnColor6;
    this.btnColor7 = btnColor7;
    this.viewSelect1 = viewSelect1;
    this.viewSelect2 = viewSelect2;
    this.viewSelect3 = viewSelect3;
    this.viewSelect4 = viewSelect4;
    this.viewSelect5 = viewSelect5;
    this.viewSelect6 = viewSelect6;
    this.viewSelect7 = viewSelect7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added somewhere.
    View root = inflater.inflate(R.layout.fragment_puzzle_color, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleColorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is
    // reassigned before every search, so it always names the view being looked for.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnColor1;
      ImageView btnColor1 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor1 == null) {
        break missingId;
      }

      id = R.id.btnColor2;
      ImageView btnColor2 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor2 == null) {
        break missingId;
      }

      id = R.id.btnColor3;
      ImageView btnColor3 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor3 == null) {
        break missingId;
      }

      id = R.id.btnColor4;
      ImageView btnColor4 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor4 == null) {
        break missingId;
      }

      id = R.id.btnColor5;
      ImageView btnColor5 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor5 == null) {
        break missingId;
      }

      id = R.id.btnColor6;
      ImageView btnColor6 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor6 == null) {
        break missingId;
      }

      id = R.id.btnColor7;
      ImageView btnColor7 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor7 == null) {
        break missingId;
      }

      id = R.id.viewSelect1;
      View viewSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect1 == null) {
        break missingId;
      }

      id = R.id.viewSelect2;
      View viewSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect2 == null) {
        break missingId;
      }

      // Worked case: if viewSelect3 is absent, the ten views already found are dropped, id still
      // holds R.id.viewSelect3, and the exception names that resource.
      id = R.id.viewSelect3;
      View viewSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect3 == null) {
        break missingId;
      }

      id = R.id.viewSelect4;
      View viewSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect4 == null) {
        break missingId;
      }

      id = R.id.viewSelect5;
      View viewSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect5 == null) {
        break missingId;
      }

      id = R.id.viewSelect6;
      View viewSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect6 == null) {
        break missingId;
      }

      id = R.id.viewSelect7;
      View viewSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect7 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentPuzzleColorBinding((ConstraintLayout) rootView, btnBack, btnColor1, btnColor2,
          btnColor3, btnColor4, btnColor5, btnColor6, btnColor7, viewSelect1, viewSelect2, viewSelect3,
          viewSelect4, viewSelect5, viewSelect6, viewSelect7);
    }
    // Converts the failed int ID into its package:type/name string for the message. This lookup
    // itself throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
