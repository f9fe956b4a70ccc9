/*
 * Binds the activity_batch_water layout, whose ConstraintLayout root holds thirteen required
 * children: five ImageViews, four ConstraintLayouts, a DraggableView, a RecyclerView indicator, a
 * title TextView and a ViewPager2. inflate builds the tree from the layout resource and hands it
 * to bind. bind resolves every child by id in field order and constructs the binding only when all
 * thirteen are found. A missing child aborts binding with a NullPointerException that carries the
 * missing view's resource name, so bind never returns a binding with null fields.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dq.app.ui.view.DraggableView;
import com.lanbemex.syxjdwzs.R;

/**
 * getRoot returns rootView, the first argument.
 */
public final class ActivityBatchWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBatch1;

  @NonNull
  public final ImageView btnBatch2;

  @NonNull
  public final ImageView btnBatch3;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * DraggableView is the app's own ui.view class. bind only requires that a view with this id
   * exists and can be cast to this class.
   */
  @NonNull
  public final DraggableView draggableView;

  @NonNull
  public final ConstraintLayout layerWatermark;

  @NonNull
  public final ConstraintLayout layerWatermarkContainer;

  @NonNull
  public final RecyclerView recyclerViewIndicator;

  @NonNull
  public final TextView title;

  /**
   * The binding only stores references and sets no adapter or listener on viewPager or
   * recyclerViewIndicator.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout watermarkContainer;

  /**
   * Stores the given views as they are, without checks. Only bind guarantees that each argument
   * was found in the inflated tree.
   */
  public ActivityBatchWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBatch1,
      @NonNull ImageView btnBatch2, @NonNull ImageView btnBatch3, @NonNull ImageView btnClose,
      @NonNull ImageView btnSave, @NonNull ConstraintLayout contentLayout,
      @NonNull DraggableView draggableView, @NonNull ConstraintLayout layerWatermark,
      @NonNull ConstraintLayout layerWatermarkContainer,
      @NonNull RecyclerView recyclerViewIndicator, @NonNull TextView title,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout watermarkContainer) {
    this.rootView = rootView;
    this.btnBatch1 = btnBatch1;
    this.btnBatch2 = btnBatch2;
    this.btnBatch3 = btnBatch3;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.contentLayout = contentLayout;
    this.draggableView = draggableView;
    this.layerWatermark = layerWatermark;
    this.layerWatermarkContainer = layerWatermarkContainer;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.title = title;
    this.viewPager = viewPager;
    this.watermarkContainer = watermarkContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes produce no LayoutParams until
    // the root is added somewhere, and nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_batch_water, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityBatchWaterBinding bind(@NonNull View rootView) {
    int id;
    // Each break below leaves this block with id set to the lookup that failed. The block ends in
    // return, so the code after it runs only after a break.
    missingId: {
      id = R.id.btnBatch1;
      ImageView btnBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch1 == null) {
        break missingId;
      }

      id = R.id.btnBatch2;
      ImageView btnBatch2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch2 == null) {
        break missingId;
      }

      id = R.id.btnBatch3;
      ImageView btnBatch3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch3 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.draggableView;
      DraggableView draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      ConstraintLayout layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.layerWatermarkContainer;
      ConstraintLayout layerWatermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermarkContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      RecyclerView recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups. Passing it means all five ImageViews, all four
      // ConstraintLayouts and the other four children were found.
      id = R.id.watermarkContainer;
      ConstraintLayout watermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (watermarkContainer == null) {
        break missingId;
      }

      return new ActivityBatchWaterBinding((ConstraintLayout) rootView, btnBatch1, btnBatch2, btnBatch3,
          btnClose, btnSave, contentLayout, draggableView, layerWatermark, layerWatermarkContainer,
          recyclerViewIndicator, title, viewPager, watermarkContainer);
    }
    // For example, if viewPager is missing, the message reads "Missing required view with ID: "
    // followed by a name ending in :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
