package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * backLayout is a LinearLayout here, while 3to12 and 6to1 use ConstraintLayout for that name.
 * Layout params set through it must suit LinearLayout.
 */
public final class LayerWatermark3to13Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * There is a single text view named textView, not numbered fields.
   */
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Arguments are stored without null checks, so a null fails only at its first use.
   */
  public LayerWatermark3to13Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ConstraintLayout cameraLayout,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding,
      @NonNull ImageView poiImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cameraLayout = cameraLayout;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.poiImage = poiImage;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
