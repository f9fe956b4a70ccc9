/*
 * Binds item_lipstick. inflate creates the row against an optional parent and adds it when asked,
 * then bind looks up the ImageView img and the View selectBox and wraps them with the root. A
 * missing view aborts with its resource name.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemLipstickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * selectBox is typed as plain View here, unlike ItemPuzzleBinding, where a field of that name is
   * an ImageView.
   */
  @NonNull
  public final View selectBox;

  public ItemLipstickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull View selectBox) {
    this.rootView = rootView;
    this.img = img;
    this.selectBox = selectBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLipstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lipstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLipstickBinding bind(@NonNull View rootView) {
    int id;
    // img is searched first, so a layout missing both views reports img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.selectBox;
      View selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root must be a ConstraintLayout.
      return new ItemLipstickBinding((ConstraintLayout) rootView, img, selectBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
