/*
 * Keeps final references to the children of a watermark layout: header and footer bindings, a
 * btnAddLogo LinearLayout, three ImageViews, a RecyclerView and six text views. All are set once
 * by the only constructor.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark17to7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddLogo;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageTopRight;

  /**
   * Nested footer binding; its child views are reached through it, not through this class.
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
  public final TextView textAdd;

  @NonNull
  public final TextView textBigTitle;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatTextView textWeather;

  /**
   * Arguments are stored as given with no checks. The three ImageViews share a type, as do the
   * TextView group and the AppCompatTextView group, so a swap within a group compiles but binds
   * the wrong views.
   */
  public LayerWatermark17to7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddLogo, @NonNull ImageView imageAdd,
      @NonNull ImageView imageTopRight, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull TextView textAdd, @NonNull TextView textBigTitle,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTime,
      @NonNull TextView textTitle, @NonNull AppCompatTextView textWeather) {
    this.rootView = rootView;
    this.btnAddLogo = btnAddLogo;
    this.imageAdd = imageAdd;
    this.imageTopRight = imageTopRight;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textAdd = textAdd;
    this.textBigTitle = textBigTitle;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWeather = textWeather;
  }

  /**
   * Returns the root passed in; nothing is created or searched here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
