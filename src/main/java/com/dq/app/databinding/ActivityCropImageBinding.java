/*
 * Binds the activity_crop_image layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. The nine required children are
 * two plain Views, a CropImageView, two ImageViews, three ImageViewTouch views and a RecyclerView,
 * looked up by id in field order. bind returns the finished binding only when all nine exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.beauty.ui.view.CropImageView;
import com.dq.beauty.ui.view.imagezoom.ImageViewTouch;
import com.lanbemex.syxjdwzs.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind, and no narrower type is
   * required. The same holds for clickXuanZhuan.
   */
  @NonNull
  public final View clickFanZhuan;

  @NonNull
  public final View clickXuanZhuan;

  /**
   * cropView must be a CropImageView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView exitImage;

  /**
   * imageTouch, imageViewTouch and previewImage are three distinct ImageViewTouch children with
   * different ids, and bind requires all three.
   */
  @NonNull
  public final ImageViewTouch imageTouch;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageViewTouch previewImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView saveImage;

  /**
   * Arguments map to fields by name. The three ImageViewTouch parameters share a type, so swapping
   * them in a call compiles but mixes up the views.
   */
  public ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull View clickFanZhuan,
      @NonNull View clickXuanZhuan, @NonNull CropImageView cropView, @NonNull ImageView exitImage,
      @NonNull ImageViewTouch imageTouch, @NonNull ImageViewTouch imageViewTouch,
      @NonNull ImageViewTouch previewImage, @NonNull RecyclerView recyclerView,
      @NonNull ImageView saveImage) {
    this.rootView = rootView;
    this.clickFanZhuan = clickFanZhuan;
    this.clickXuanZhuan = clickXuanZhuan;
    this.cropView = cropView;
    this.exitImage = exitImage;
    this.imageTouch = imageTouch;
    this.imageViewTouch = imageViewTouch;
    this.previewImage = previewImage;
    this.recyclerView = recyclerView;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and not attached, so the LinearLayout root gets
    // LayoutParams only when the caller adds it somewhere.
    View root = inflater.inflate(R.layout.activity_crop_image, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imageTouch is missing, the lookups of clickFanZhuan through imageTouch run,
    // and imageViewTouch, previewImage, recyclerView and saveImage are never looked up.
    missingId: {
      id = R.id.clickFanZhuan;
      View clickFanZhuan = ViewBindings.findChildViewById(rootView, id);
      if (clickFanZhuan == null) {
        break missingId;
      }

      id = R.id.clickXuanZhuan;
      View clickXuanZhuan = ViewBindings.findChildViewById(rootView, id);
      if (clickXuanZhuan == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.exitImage;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.imageTouch;
      ImageViewTouch imageTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageTouch == null) {
        break missingId;
      }

      id = R.id.imageViewTouch;
      ImageViewTouch imageViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTouch == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageViewTouch previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveImage;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only after
      // all nine lookups have succeeded.
      return new ActivityCropImageBinding((LinearLayout) rootView, clickFanZhuan, clickXuanZhuan,
          cropView, exitImage, imageTouch, imageViewTouch, previewImage, recyclerView, saveImage);
    }
    // id holds the lookup that failed, so the message names that view, for example one ending in
    // :id/saveImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
