package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a reference to each view of this screen in public final fields. The fields are fixed once
 * the binding is built.
 */
public final class ActivityMineBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout firstPanel;
  public final ImageView firstImage;
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final ImageView secondImage;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final AppCompatTextView fourthText;
  public final ConstraintLayout secondPanel;
  public final TextView firstLabel;
  public final ImageView thirdImage;
  public final ImageView fourthImage;
  public final ImageView fifthImage;
  /**
   * Unlike the other images, this field is typed AppCompatImageView, so the constructor argument
   * must be that type or a subclass.
   */
  public final AppCompatImageView sixthImage;
  public final LinearLayout thirdContainer;
  public final ConstraintLayout thirdPanel;
  public final ConstraintLayout fourthPanel;
  public final ConstraintLayout fifthPanel;
  public final View firstView;
  public final View secondView;
  public final ImageView seventhImage;
  public final ImageView eighthImage;
  public final RecyclerView recyclerView;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TextView fifthLabel;
  public final ImageView ninthImage;
  public final AppCompatTextView fifthText;
  public final AppCompatTextView sixthText;
  public final AppCompatTextView seventhText;

  /**
   * Arguments are positional, and several types repeat: nine ImageView-typed views, seven
   * AppCompatTextViews and five TextViews. An argument of a repeated type in the wrong place
   * compiles but binds the wrong view. Null arguments are stored unchecked.
   */
  public ActivityMineBinding(ConstraintLayout rootLayout,
      ConstraintLayout firstPanel, ImageView firstImage, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, ImageView secondImage,
      LinearLayout firstContainer, LinearLayout secondContainer, AppCompatTextView fourthText,
      ConstraintLayout secondPanel, TextView firstLabel, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, AppCompatImageView sixthImage,
      LinearLayout thirdContainer, ConstraintLayout thirdPanel, ConstraintLayout fourthPanel,
      ConstraintLayout fifthPanel, View firstView, View secondView, ImageView seventhImage,
      ImageView eighthImage, RecyclerView recyclerView, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, ImageView ninthImage, AppCompatTextView fifthText,
      AppCompatTextView sixthText, AppCompatTextView seventhText) {
    // These lines only assign fields, with no side effects on the views.
    this.rootLayout = rootLayout;
    this.firstPanel = firstPanel;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.fourthText = fourthText;
    this.secondPanel = secondPanel;
    this.firstLabel = firstLabel;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.thirdContainer = thirdContainer;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.firstView = firstView;
    this.secondView = secondView;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.recyclerView = recyclerView;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.ninthImage = ninthImage;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
