package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds four view references. Instances come from inflate, which looks up each view by ID, or from
 * the constructor directly.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final AppCompatTextView loadText;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout splashContainer,
      @NonNull AppCompatTextView loadText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller decides where getRoot() is
   * attached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    // Each lookup sets id before checking, so a break leaves id pointing at the first missing
    // view.
    missingId: {
      id = R.id.progressBarLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(root, id);
      if (splashContainer == null) {
        break missingId;
      }

      // splash_word must be present or inflate fails, even though it is not stored in a field.
      id = R.id.splash_word;
      AppCompatImageView splashWord = ViewBindings.findChildViewById(root, id);
      if (splashWord == null) {
        break missingId;
      }

      id = R.id.textLoad;
      AppCompatTextView loadText = ViewBindings.findChildViewById(root, id);
      if (loadText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) root, progressBar, splashContainer,
          loadText);
    }
    // Reports the resource name of the first missing ID rather than the raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
