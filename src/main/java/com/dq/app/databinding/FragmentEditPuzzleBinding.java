/*
 * Binds the fragment_edit_puzzle layout. inflate builds the tree with no parent and passes the
 * root to bind. bind resolves three ImageViews, a RecyclerView and a plain View named viewColor,
 * in that order, and constructs the binding only when all five are present. The first absent id
 * ends bind with an exception.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the buttons, the color swatch and the list of this panel; all fields are final.
 */
public final class FragmentEditPuzzleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnColor;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final ImageView btnSave;

  /**
   * Declared as RecyclerView, so the lookup's result must be a RecyclerView or subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so anything found under the viewColor id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewColor;

  public FragmentEditPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnColor,
      @NonNull ImageView btnHide, @NonNull ImageView btnSave, @NonNull RecyclerView recyclerView,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.btnHide = btnHide;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout parameters from a parent.
    View root = inflater.inflate(R.layout.fragment_edit_puzzle, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentEditPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // With btnColor, btnHide and btnSave found but recyclerView missing, the break leaves id at
    // the recyclerView id. The message reports that id even if viewColor is missing too.
    missingId: {
      id = R.id.btnColor;
      ImageView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new FragmentEditPuzzleBinding((ConstraintLayout) rootView, btnColor, btnHide, btnSave,
          recyclerView, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
