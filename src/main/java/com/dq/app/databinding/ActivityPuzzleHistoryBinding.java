/*
 * Binds activity_puzzle_history: inflate creates the layout without a parent, and bind looks up
 * the close and new buttons, two ConstraintLayout containers and a RecyclerView among the root's
 * descendants. The binding is built only if all five are found. The first missing id is named in a
 * NullPointerException.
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
 * Holds references to this screen's views in public final fields. recyclerView is the only list
 * view here.
 */
public final class ActivityPuzzleHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNew;

  @NonNull
  public final ConstraintLayout layerAddVip;

  @NonNull
  public final ConstraintLayout layerNone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views unchecked; layerAddVip and layerNone are both ConstraintLayout and must not be
   * swapped.
   */
  public ActivityPuzzleHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnNew, @NonNull ConstraintLayout layerAddVip,
      @NonNull ConstraintLayout layerNone, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNew = btnNew;
    this.layerAddVip = layerAddVip;
    this.layerNone = layerNone;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_puzzle_history, null, false);
    return bind(root);
  }

  /**
   * Each lookup is checked at once; a null exits the labelled block and skips the constructor.
   */
  @NonNull
  public static ActivityPuzzleHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNew;
      ImageView btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.layerAddVip;
      ConstraintLayout layerAddVip = ViewBindings.findChildViewById(rootView, id);
      if (layerAddVip == null) {
        break missingId;
      }

      id = R.id.layerNone;
      ConstraintLayout layerNone = ViewBindings.findChildViewById(rootView, id);
      if (layerNone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast to ConstraintLayout here.
      return new ActivityPuzzleHistoryBinding((ConstraintLayout) rootView, btnClose, btnNew,
          layerAddVip, layerNone, recyclerView);
    }
    // id holds the missing view's id, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
