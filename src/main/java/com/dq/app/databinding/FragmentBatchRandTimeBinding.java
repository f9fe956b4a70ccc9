/*
 * Binds the fragment_batch_rand_time layout: two ImageViews, six TextViews named btnH1 to btnS2,
 * and two EditTexts beneath a ConstraintLayout root. inflate builds the tree without a parent, and
 * bind resolves the ten children one by one, constructing the binding only if every lookup
 * succeeds. The constructor stores whatever it is given with no checks, so bind is the only place
 * that requires the views to be present.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds ten view fields plus the root, all final. The btnH*, btnM* and btnS* fields are TextViews,
 * while btnConfirm and btnHide are ImageViews.
 */
public final class FragmentBatchRandTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  /**
   * Declared as TextView, so the layout's btnH1 must be a TextView or subclass; the same holds for
   * btnH2, btnM1, btnM2, btnS1 and btnS2.
   */
  @NonNull
  public final TextView btnH1;

  @NonNull
  public final TextView btnH2;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final TextView btnM1;

  @NonNull
  public final TextView btnM2;

  @NonNull
  public final TextView btnS1;

  @NonNull
  public final TextView btnS2;

  @NonNull
  public final EditText editBox1;

  @NonNull
  public final EditText editBox2;

  public FragmentBatchRandTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirm, @NonNull TextView btnH1, @NonNull TextView btnH2,
      @NonNull ImageView btnHide, @NonNull TextView btnM1, @NonNull TextView btnM2,
      @NonNull TextView btnS1, @NonNull TextView btnS2, @NonNull EditText editBox1,
      @NonNull EditText editBox2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnH1 = btnH1;
    this.btnH2 = btnH2;
    this.btnHide = btnHide;
    this.btnM1 = btnM1;
    this.btnM2 = btnM2;
    this.btnS1 = btnS1;
    this.btnS2 = btnS2;
    this.editBox1 = editBox1;
    this.editBox2 = editBox2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchRandTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached; the caller attaches getRoot() where it is needed.
    View root = inflater.inflate(R.layout.fragment_batch_rand_time, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentBatchRandTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor parameter order. With btnH2 and btnM1 both absent, btnH2 is
    // reported because it is checked first.
    missingId: {
      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnH1;
      TextView btnH1 = ViewBindings.findChildViewById(rootView, id);
      if (btnH1 == null) {
        break missingId;
      }

      id = R.id.btnH2;
      TextView btnH2 = ViewBindings.findChildViewById(rootView, id);
      if (btnH2 == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnM1;
      TextView btnM1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM1 == null) {
        break missingId;
      }

      id = R.id.btnM2;
      TextView btnM2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM2 == null) {
        break missingId;
      }

      id = R.id.btnS1;
      TextView btnS1 = ViewBindings.findChildViewById(rootView, id);
      if (btnS1 == null) {
        break missingId;
      }

      id = R.id.btnS2;
      TextView btnS2 = ViewBindings.findChildViewById(rootView, id);
      if (btnS2 == null) {
        break missingId;
      }

      id = R.id.editBox1;
      EditText editBox1 = ViewBindings.findChildViewById(rootView, id);
      if (editBox1 == null) {
        break missingId;
      }

      id = R.id.editBox2;
      EditText editBox2 = ViewBindings.findChildViewById(rootView, id);
      if (editBox2 == null) {
        break missingId;
      }

      // Six arguments share the TextView type, so swapping any two of them here would still
      // compile and exchange those fields.
      return new FragmentBatchRandTimeBinding((ConstraintLayout) rootView, btnConfirm, btnH1, btnH2,
          btnHide, btnM1, btnM2, btnS1, btnS2, editBox1, editBox2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
