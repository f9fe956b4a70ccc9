package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import top.defaults.view.DateTimePickerView;

/**
 * Holds a title, an icon and a DateTimePickerView from the top.defaults.view library; all fields
 * are final.
 */
public final class FragmentBatchSelectTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DateTimePickerView timePicker;

  /**
   * Arguments are stored as given with no null check at runtime.
   */
  public FragmentBatchSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull DateTimePickerView timePicker) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
