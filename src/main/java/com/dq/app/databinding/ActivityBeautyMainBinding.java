/*
 * Binds the activity_beauty_main layout: a ConstraintLayout root with the ImageViews btnKeFu,
 * btnSet and btnWaterCamera, a Banner from the com.youth.banner library, a ConstraintLayout named
 * layerEditModel and a RecyclerView. bind fetches the six children by id in that order. It returns
 * the binding once all are found, or throws naming the first one missing.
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
import com.youth.banner.Banner;

public final class ActivityBeautyMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKeFu;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnWaterCamera;

  /**
   * layerBanner is typed as the library's Banner class, so the element with this id must be a
   * Banner or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner layerBanner;

  @NonNull
  public final ConstraintLayout layerEditModel;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityBeautyMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnKeFu,
      @NonNull ImageView btnSet, @NonNull ImageView btnWaterCamera, @NonNull Banner layerBanner,
      @NonNull ConstraintLayout layerEditModel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnKeFu = btnKeFu;
    this.btnSet = btnSet;
    this.btnWaterCamera = btnWaterCamera;
    this.layerBanner = layerBanner;
    this.layerEditModel = layerEditModel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and the false attach flag leave the returned root detached. For example,
    // passing getRoot() to setContentView attaches it.
    View root = inflater.inflate(R.layout.activity_beauty_main, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnKeFu;
      ImageView btnKeFu = ViewBindings.findChildViewById(rootView, id);
      if (btnKeFu == null) {
        break missingId;
      }

      id = R.id.btnSet;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnWaterCamera;
      ImageView btnWaterCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterCamera == null) {
        break missingId;
      }

      id = R.id.layerBanner;
      Banner layerBanner = ViewBindings.findChildViewById(rootView, id);
      if (layerBanner == null) {
        break missingId;
      }

      id = R.id.layerEditModel;
      // layerEditModel is a ConstraintLayout child distinct from rootView, found among the root's
      // descendants and not as the root itself.
      ConstraintLayout layerEditModel = ViewBindings.findChildViewById(rootView, id);
      if (layerEditModel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBeautyMainBinding((ConstraintLayout) rootView, btnKeFu, btnSet, btnWaterCamera,
          layerBanner, layerEditModel, recyclerView);
    }
    // id still holds the lookup that failed, so if layerBanner is absent, the message ends in
    // :id/layerBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
