/*
 * Binds the fragment_ping layout, which has nine ImageViews and one TextView under a
 * ConstraintLayout root. inflate creates the tree with no parent, and bind resolves the ten
 * children in the constructor's parameter order, throwing on the first missing id. Only a fully
 * resolved set reaches the constructor. Every field is final, so the binding refers to the same
 * views for its whole life.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the buttons, the count text and the radio image of this panel under one root.
 */
public final class FragmentPingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final ImageView btnKeFu;

  /**
   * btnPing1 to btnPing4 are four separate fields with no array or list over them, so code that
   * treats them as a group must name each one.
   */
  @NonNull
  public final ImageView btnPing1;

  @NonNull
  public final ImageView btnPing2;

  @NonNull
  public final ImageView btnPing3;

  @NonNull
  public final ImageView btnPing4;

  @NonNull
  public final ImageView btnSub;

  /**
   * Declared as ImageView, so it has no checked state of its own; the layout's view under radio
   * must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView textNum;

  public FragmentPingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnHide, @NonNull ImageView btnKeFu, @NonNull ImageView btnPing1,
      @NonNull ImageView btnPing2, @NonNull ImageView btnPing3, @NonNull ImageView btnPing4,
      @NonNull ImageView btnSub, @NonNull ImageView radio, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnHide = btnHide;
    this.btnKeFu = btnKeFu;
    this.btnPing1 = btnPing1;
    this.btnPing2 = btnPing2;
    this.btnPing3 = btnPing3;
    this.btnPing4 = btnPing4;
    this.btnSub = btnSub;
    this.radio = radio;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches getRoot().
    View root = inflater.inflate(R.layout.fragment_ping, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentPingBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a row. With btnAdd through btnPing2 resolved and btnPing3 missing, the
    // break leaves id at btnPing3, and btnPing4, btnSub, radio and textNum are not searched.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnKeFu;
      ImageView btnKeFu = ViewBindings.findChildViewById(rootView, id);
      if (btnKeFu == null) {
        break missingId;
      }

      id = R.id.btnPing1;
      ImageView btnPing1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing1 == null) {
        break missingId;
      }

      id = R.id.btnPing2;
      ImageView btnPing2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing2 == null) {
        break missingId;
      }

      id = R.id.btnPing3;
      ImageView btnPing3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing3 == null) {
        break missingId;
      }

      id = R.id.btnPing4;
      ImageView btnPing4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing4 == null) {
        break missingId;
      }

      id = R.id.btnSub;
      ImageView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // Ten views are passed by position, nine of them ImageViews, so exchanging two arguments
      // compiles and swaps those fields.
      return new FragmentPingBinding((ConstraintLayout) rootView, btnAdd, btnHide, btnKeFu, btnPing1,
          btnPing2, btnPing3, btnPing4, btnSub, radio, textNum);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
