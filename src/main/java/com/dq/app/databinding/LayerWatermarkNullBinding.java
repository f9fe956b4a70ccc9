/*
 * Binds the layer_watermark_null layout, which yields only its root. There are no children to look
 * up, so bind never throws a missing-view error. inflate inflates without attaching, adds the root
 * to parent when asked, and passes it to bind.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbemex.syxjdwzs.R;

public final class LayerWatermarkNullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayerWatermarkNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermarkNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermarkNullBinding bind(@NonNull View rootView) {
    // The cast is the only check; a root that is not a ConstraintLayout throws ClassCastException.
    return new LayerWatermarkNullBinding((ConstraintLayout) rootView);
  }
}
