package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPoiBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView poiIcon;
  public final AppCompatTextView nameText;
  public final AppCompatTextView addressText;

  /**
   * nameText and addressText are both AppCompatTextView. Passing them in the wrong order compiles
   * but binds each to the other's field.
   */
  public ItemPoiBinding(ConstraintLayout rootView, ImageView poiIcon,
      AppCompatTextView nameText, AppCompatTextView addressText) {
    this.rootView = rootView;
    this.poiIcon = poiIcon;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
