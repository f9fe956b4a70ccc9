package com.dq.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields. It includes a nested binding, so
 * not every field is a view.
 */
public final class ActivityModifyRightBtmBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final FrameLayout firstFrame;
  public final ConstraintLayout firstPanel;
  public final ConstraintLayout secondPanel;
  public final TextView firstLabel;
  public final ImageView thirdImage;
  public final FrameLayout secondFrame;
  public final TextView secondLabel;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final FrameLayout thirdFrame;
  public final FrameLayout fourthFrame;
  public final AppCompatEditText firstInput;
  public final AppCompatEditText secondInput;
  public final AppCompatEditText thirdInput;
  public final ImageView fourthImage;
  public final ImageView fifthImage;
  public final LinearLayout thirdContainer;
  public final LinearLayout fourthContainer;
  public final ConstraintLayout thirdPanel;
  public final ConstraintLayout fourthPanel;
  /**
   * This is a nested binding, not a view. Reach its views through its own fields and its top view
   * through its own getRoot.
   */
  public final LayoutFootRightBinding footBinding;
  public final View firstView;
  public final View secondView;
  public final RecyclerView recyclerView;
  public final SeekBar firstSeekBar;
  public final SeekBar secondSeekBar;
  public final TextView thirdLabel;
  public final TextView fourthLabel;

  /**
   * Arguments are positional, and most types repeat: five ImageViews, four FrameLayouts, four
   * ConstraintLayouts besides rootLayout, four LinearLayouts, four TextViews, three
   * AppCompatEditTexts and two SeekBars. Reordering arguments of one type compiles but binds the
   * wrong view, so callers must match this order exactly. Null arguments are stored unchecked.
   */
  public ActivityModifyRightBtmBinding(ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, FrameLayout firstFrame,
      ConstraintLayout firstPanel, ConstraintLayout secondPanel, TextView firstLabel,
      ImageView thirdImage, FrameLayout secondFrame, TextView secondLabel,
      LinearLayout firstContainer, LinearLayout secondContainer, FrameLayout thirdFrame,
      FrameLayout fourthFrame, AppCompatEditText firstInput, AppCompatEditText secondInput,
      AppCompatEditText thirdInput, ImageView fourthImage, ImageView fifthImage,
      LinearLayout thirdContainer, LinearLayout fourthContainer, ConstraintLayout thirdPanel,
      ConstraintLayout fourthPanel, LayoutFootRightBinding footBinding, View firstView,
      View secondView, RecyclerView recyclerView, SeekBar firstSeekBar, SeekBar secondSeekBar,
      TextView thirdLabel, TextView fourthLabel) {
    // These lines only assign fields and do not touch the views.
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstFrame = firstFrame;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.firstLabel = firstLabel;
    this.thirdImage = thirdImage;
    this.secondFrame = secondFrame;
    this.secondLabel = secondLabel;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.footBinding = footBinding;
    this.firstView = firstView;
    this.secondView = secondView;
    this.recyclerView = recyclerView;
    this.firstSeekBar = firstSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
