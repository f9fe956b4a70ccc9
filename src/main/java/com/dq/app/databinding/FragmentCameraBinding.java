/*
 * Holds the views of a layout built around a CameraX PreviewView, under a ConstraintLayout root.
 * The views are fourteen ImageButtons, a FrameLayout, a ConstraintLayout Group, two LinearLayouts,
 * a Slider and a TextView. There is no inflate or bind, so the constructor is the only way to
 * build it, and its caller must find all twenty-one views and pass them in the right positions.
 * getRoot returns the root typed as View.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/**
 * Twenty-two final fields, root included; none is checked for null at runtime.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ImageButton fourthButton;

  @NonNull
  public final ImageButton timerButton;

  @NonNull
  public final ImageButton sixthButton;

  @NonNull
  public final ImageButton seventhButton;

  @NonNull
  public final ImageButton eighthButton;

  @NonNull
  public final ImageButton ninthButton;

  @NonNull
  public final ImageButton tenthButton;

  @NonNull
  public final ImageButton eleventhButton;

  @NonNull
  public final ImageButton twelfthButton;

  @NonNull
  public final ImageButton thirteenthButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing it affects views held in other fields.
   */
  @NonNull
  public final Group controlGroup;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final Slider zoomSlider;

  @NonNull
  public final TextView statusText;

  /**
   * A CameraX view that shows no image until a Preview use case is given its surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Fourteen ImageButton parameters in a row mean a transposed argument compiles without
   * complaint; the caller must match each button to its field by position.
   */
  public FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton cameraButton,
      @NonNull ImageButton thirdButton, @NonNull ImageButton fourthButton,
      @NonNull ImageButton timerButton, @NonNull ImageButton sixthButton,
      @NonNull ImageButton seventhButton, @NonNull ImageButton eighthButton,
      @NonNull ImageButton ninthButton, @NonNull ImageButton tenthButton,
      @NonNull ImageButton eleventhButton, @NonNull ImageButton twelfthButton,
      @NonNull ImageButton thirteenthButton, @NonNull ImageButton flashButton,
      @NonNull FrameLayout previewContainer, @NonNull Group controlGroup,
      @NonNull LinearLayout bottomPanel, @NonNull LinearLayout topPanel,
      @NonNull Slider zoomSlider, @NonNull TextView statusText, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraButton = cameraButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.timerButton = timerButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.eleventhButton = eleventhButton;
    this.twelfthButton = twelfthButton;
    this.thirteenthButton = thirteenthButton;
    this.flashButton = flashButton;
    this.previewContainer = previewContainer;
    this.controlGroup = controlGroup;
    this.bottomPanel = bottomPanel;
    this.topPanel = topPanel;
    this.zoomSlider = zoomSlider;
    this.statusText = statusText;
    this.previewView = previewView;
  }

  /**
   * Declared to return View rather than ConstraintLayout, so callers needing the layout type read
   * rootView directly; the method is also final.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
