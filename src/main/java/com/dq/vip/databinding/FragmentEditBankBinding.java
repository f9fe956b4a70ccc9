package com.dq.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout, including two edit fields. All fields are final and set once;
 * getRoot returns rootView.
 */
public final class FragmentEditBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatEditText firstEdit;

  @NonNull
  public final AppCompatEditText secondEdit;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * The two edit fields, the three texts and the two images each share a type, so swapped
   * arguments compile. Keep the field order.
   */
  public FragmentEditBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull ImageView imageView,
      @NonNull AppCompatEditText firstEdit, @NonNull AppCompatEditText secondEdit,
      @NonNull AppCompatImageView firstImage, @NonNull ConstraintLayout innerLayout,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imageView = imageView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.firstImage = firstImage;
    this.innerLayout = innerLayout;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
