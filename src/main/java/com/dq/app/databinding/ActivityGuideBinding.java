/*
 * Binds the activity_guide layout: a ConstraintLayout root plus a ConstraintLayout child named bg
 * and two ImageViews, imageGuide and imageGuideWord. bind finds the three children in that order
 * and builds the binding, or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bg is a ConstraintLayout inside the root, distinct from rootView. bind finds it among the
   * root's descendants, not as the root itself.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView imageGuide;

  @NonNull
  public final ImageView imageGuideWord;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView imageGuide, @NonNull ImageView imageGuideWord) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageGuide = imageGuide;
    this.imageGuideWord = imageGuideWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_guide, null, false);
    // The inflated tree has no parent and is not attached, so the caller adds getRoot() to a
    // window or container.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imageGuide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      id = R.id.imageGuideWord;
      ImageView imageGuideWord = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideWord == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, bg, imageGuide, imageGuideWord);
    }
    // For example, with bg present and imageGuide missing, id still holds R.id.imageGuide, and the
    // message ends in :id/imageGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
