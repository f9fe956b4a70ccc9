/*
 * Holds a root ConstraintLayout and twenty child views as final fields, filled only through the
 * constructor. There is no inflate or bind, so the caller must locate each view and pass them in
 * the declared order. getRoot hands back the root unchanged.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Ten of the eleven btn fields are AppCompatTextView rather than Button; btnClose alone is a
   * plain View.
   */
  @NonNull
  public final AppCompatTextView btnAd;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnAddWater;

  @NonNull
  public final View btnClose;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnFeed;

  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final AppCompatTextView btnKeFu;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnRightBtm;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final ImageView go;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layerLogin;

  /**
   * layerVipNo and layerVipYes are two separate containers. This class sets no visibility on
   * either, so any switching between them happens outside it.
   */
  @NonNull
  public final ConstraintLayout layerVipNo;

  @NonNull
  public final ConstraintLayout layerVipYes;

  @NonNull
  public final AppCompatTextView textManager;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPos;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Parameters follow the field order exactly. Many share the AppCompatTextView type, so swapping
   * two of those arguments compiles and binds the wrong view.
   */
  public FragmentSetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnAd,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnAddWater,
      @NonNull View btnClose, @NonNull AppCompatTextView btnContinue,
      @NonNull AppCompatTextView btnFeed, @NonNull AppCompatTextView btnFilter,
      @NonNull AppCompatTextView btnKeFu, @NonNull AppCompatTextView btnReport,
      @NonNull AppCompatTextView btnRightBtm, @NonNull AppCompatTextView btnSet,
      @NonNull ImageView go, @NonNull ImageView icon, @NonNull ConstraintLayout layerLogin,
      @NonNull ConstraintLayout layerVipNo, @NonNull ConstraintLayout layerVipYes,
      @NonNull AppCompatTextView textManager, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textPos, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.btnAdd = btnAdd;
    this.btnAddWater = btnAddWater;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnFeed = btnFeed;
    this.btnFilter = btnFilter;
    this.btnKeFu = btnKeFu;
    this.btnReport = btnReport;
    this.btnRightBtm = btnRightBtm;
    this.btnSet = btnSet;
    this.go = go;
    this.icon = icon;
    this.layerLogin = layerLogin;
    this.layerVipNo = layerVipNo;
    this.layerVipYes = layerVipYes;
    this.textManager = textManager;
    this.textName = textName;
    this.textPos = textPos;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
