/*
 * Gives typed access to the layer_watermark17to2 layout. inflate builds the tree and passes its
 * root to bind. bind finds twelve children, wraps layoutFoot and layoutHead in their own bindings,
 * and passes all of them to the constructor. Several fields are named differently from the IDs
 * they are found by, so error messages use the ID name, not the field name.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Typed holder for this watermark layout.
 */
public final class LayerWatermark17to2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  /**
   * Found by the textDate ID, not dateText.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView goodWordText;

  @NonNull
  public final TextView highNetText;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final View lineLeft;

  /**
   * Found by the recyclerView ID; listView is only the field name.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitleText;

  /**
   * Found by the textTime ID.
   */
  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Found by the textTitle ID.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the arguments in this order, which mixes TextView and AppCompatTextView parameters.
   * dateText, timeText and titleText share one type, so swapping them compiles but binds the wrong
   * views.
   */
  public LayerWatermark17to2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull AppCompatTextView dateText,
      @NonNull TextView goodWordText, @NonNull TextView highNetText,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull View lineLeft, @NonNull RecyclerView listView, @NonNull ImageView logo,
      @NonNull TextView subtitleText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dateText = dateText;
    this.goodWordText = goodWordText;
    this.highNetText = highNetText;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.lineLeft = lineLeft;
    this.listView = listView;
    this.logo = logo;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters during inflation; the root is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayerWatermark17to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark17to2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twelve IDs, each with a view of the matching
   * type; a found view of another type throws ClassCastException at its assignment.
   */
  @NonNull
  public static LayerWatermark17to2Binding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up in turn; the first one missing is reported by its ID. Any
    // break jumps past the return to the throw below, with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.bgView;
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The ID is textDate while the local is dateText, so a missing view here is reported as
      // textDate.
      id = R.id.textDate;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.goodWordText;
      TextView goodWordText = ViewBindings.findChildViewById(rootView, id);
      if (goodWordText == null) {
        break missingId;
      }

      id = R.id.highNetText;
      TextView highNetText = ViewBindings.findChildViewById(rootView, id);
      if (highNetText == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The footer binding is created before the header lookup, so if layoutHead is absent this
      // object is discarded and the message names layoutHead.
      LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups pass; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new LayerWatermark17to2Binding((ConstraintLayout) rootView, bgView, dateText, goodWordText,
          highNetText, binding_layoutFoot, binding_layoutHead, lineLeft, listView, logo, subtitleText,
          timeText, titleText);
    }
    // For example, if every view but subtitleText is found, id holds the subtitleText ID and the
    // message ends with a name of the form package:id/subtitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
