/*
 * Holds a root, five image buttons, a controls Group and a CameraX PreviewView, all passed in
 * through the constructor. With no inflate or bind, the caller looks up every view and supplies it
 * in parameter order.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageButton timerButton;
  public final ImageButton captureButton;
  public final ImageButton flashButton;
  public final ImageButton backButton;
  public final ImageButton galleryButton;
  /**
   * Setting visibility on a ConstraintLayout Group applies it to the views the Group references.
   */
  public final Group controlsGroup;
  public final PreviewView previewView;

  public FragmentVideoBinding(ConstraintLayout rootView,
      ImageButton timerButton, ImageButton captureButton,
      ImageButton flashButton, ImageButton backButton,
      ImageButton galleryButton, Group controlsGroup,
      PreviewView previewView) {
    this.rootView = rootView;
    this.timerButton = timerButton;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.backButton = backButton;
    this.galleryButton = galleryButton;
    this.controlsGroup = controlsGroup;
    this.previewView = previewView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
