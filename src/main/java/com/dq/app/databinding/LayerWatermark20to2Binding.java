/*
 * Binds the views of R.layout.layer_watermark20to2 to public final fields, one of them the
 * project's own StrokeTextView. inflate builds the view tree and calls bind on its root. bind
 * looks up nine ids in a fixed order and wraps layoutFoot and layoutHead in nested bindings as it
 * goes. It constructs the class only after the last lookup; the first id with no view ends the
 * search with a NullPointerException naming that id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.ui.view.StrokeTextView;
import com.lanbemex.syxjdwzs.R;

/**
 * Final references to one inflated layout's views.
 */
public final class LayerWatermark20to2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTop;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed StrokeTextView rather than TextView, so the view with R.id.textBigTitle must be of that
   * class.
   */
  @NonNull
  public final StrokeTextView textBigTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the ten references as given; bind has already proved each lookup found a view.
   */
  public LayerWatermark20to2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTop, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull StrokeTextView textBigTitle,
      @NonNull TextView textDate, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textBigTitle = textBigTitle;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark20to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters but is not attached to here; the addView below attaches, and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layer_watermark20to2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark20to2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgTop;
      ConstraintLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textBigTitle;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // StrokeTextView fails with ClassCastException rather than returning null.
      StrokeTextView textBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBigTitle == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LayerWatermark20to2Binding((ConstraintLayout) rootView, bgTop, binding_layoutFoot,
          binding_layoutHead, logo, recyclerView, textBigTitle, textDate, textTime, textTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
