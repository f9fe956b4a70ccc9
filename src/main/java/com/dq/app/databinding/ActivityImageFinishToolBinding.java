/*
 * Binds the activity_image_finish_tool layout: a ConstraintLayout root with ten required children.
 * These are five ImageViews (btnCancel, btnSave, imageView, imgView, resultImage), three
 * ConstraintLayouts (layoutBottomAge, layoutBottomLipstick, rightLayout), a RecyclerView and a
 * TextView. inflate creates the tree, and bind locates each child by id in field order, building
 * the binding only after all ten are found. The first missing child ends bind with a
 * NullPointerException naming its resource.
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

import com.lanbemex.syxjdwzs.R;

public final class ActivityImageFinishToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSave;

  /**
   * imageView and imgView are two different ids with separate fields, and bind needs both present.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout layoutBottomAge;

  /**
   * layoutBottomAge and layoutBottomLipstick are both always bound. The binding sets no visibility
   * on either one.
   */
  @NonNull
  public final ConstraintLayout layoutBottomLipstick;

  @NonNull
  public final RecyclerView lipstickRecyclerView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Arguments map to fields by name. The five ImageView parameters share a type, so a call that
   * swaps them compiles but binds the wrong views.
   */
  public ActivityImageFinishToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnSave, @NonNull ImageView imageView,
      @NonNull ImageView imgView, @NonNull ConstraintLayout layoutBottomAge,
      @NonNull ConstraintLayout layoutBottomLipstick, @NonNull RecyclerView lipstickRecyclerView,
      @NonNull ImageView resultImage, @NonNull ConstraintLayout rightLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.imgView = imgView;
    this.layoutBottomAge = layoutBottomAge;
    this.layoutBottomLipstick = layoutBottomLipstick;
    this.lipstickRecyclerView = lipstickRecyclerView;
    this.resultImage = resultImage;
    this.rightLayout = rightLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, without a parent, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_image_finish_tool, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityImageFinishToolBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imgView is missing, btnCancel, btnSave, imageView and imgView are looked up,
    // and the six later lookups are skipped.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layoutBottomAge;
      ConstraintLayout layoutBottomAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAge == null) {
        break missingId;
      }

      id = R.id.layoutBottomLipstick;
      ConstraintLayout layoutBottomLipstick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLipstick == null) {
        break missingId;
      }

      id = R.id.lipstickRecyclerView;
      RecyclerView lipstickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lipstickRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast after all ten lookups, so a missing child is always reported before a
      // wrong root type.
      return new ActivityImageFinishToolBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          imageView, imgView, layoutBottomAge, layoutBottomLipstick, lipstickRecyclerView, resultImage,
          rightLayout, textTitle);
    }
    // id still holds the lookup that failed, so the message ends in that view's name, for example
    // :id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
