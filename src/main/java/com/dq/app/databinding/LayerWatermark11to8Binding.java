/*
 * Holds a watermark layer's views as final fields: ConstraintLayout root, logo, list, four text
 * views for title, date, time and weather, plus nested head and foot bindings. The constructor
 * keeps the nine references as given, and getRoot returns the root. To reach the views inside the
 * header and footer, go through the nested bindings rather than this class.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark11to8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. Its children are reached through its own fields.
   */
  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWeather;

  public LayerWatermark11to8Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textWeather) {
    this.rootView = rootView;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWeather = textWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
