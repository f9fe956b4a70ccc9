/*
 * Binds activity_report: back and submit buttons, three TextViews, and three ImageViews. inflate
 * creates the layout without a parent, and bind looks up each id among the root's descendants in
 * order. bind builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSubmit;

  /**
   * edContent and edPhone are typed TextView, so calls specific to EditText need a cast. The
   * lookup also accepts any TextView subclass under these ids.
   */
  @NonNull
  public final TextView edContent;

  @NonNull
  public final TextView edPhone;

  @NonNull
  public final ImageView imgReport;

  /**
   * The field name ivPicUpload1 differs from its id, iv_pic_upload_1.
   */
  @NonNull
  public final ImageView ivPicUpload1;

  @NonNull
  public final ImageView ivPicUpload2;

  @NonNull
  public final TextView tvQQ;

  /**
   * Stores the views unchecked; several ImageView and TextView parameters are adjacent, so their
   * order must match bind's call.
   */
  public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSubmit, @NonNull TextView edContent, @NonNull TextView edPhone,
      @NonNull ImageView imgReport, @NonNull ImageView ivPicUpload1,
      @NonNull ImageView ivPicUpload2, @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.imgReport = imgReport;
    this.ivPicUpload1 = ivPicUpload1;
    this.ivPicUpload2 = ivPicUpload2;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_report, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edContent;
      TextView edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edPhone;
      TextView edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // Looked up by iv_pic_upload_1, not by the field name. A failure message shows this
      // snake_case spelling, which is the name to search the layout for.
      id = R.id.iv_pic_upload_1;
      ImageView ivPicUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUpload1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_upload_2;
      ImageView ivPicUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUpload2 == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here.
      return new ActivityReportBinding((ConstraintLayout) rootView, btnBack, btnSubmit, edContent,
          edPhone, imgReport, ivPicUpload1, ivPicUpload2, tvQQ);
    }
    // Example: if iv_pic_upload_2 is missing, id still holds it at the break, and the message ends
    // in iv_pic_upload_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
