package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentWeatherBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;
  public final RecyclerView forecastList;

  /**
   * imageView and forecastList are stored as passed, without null checks. getRoot returns
   * rootView.
   */
  public FragmentWeatherBinding(ConstraintLayout rootView, ImageView imageView,
      RecyclerView forecastList) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.forecastList = forecastList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
