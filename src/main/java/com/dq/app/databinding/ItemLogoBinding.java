/*
 * Binds item_logo. inflate builds the row, attaching it to the parent only when asked, and bind
 * finds the two ImageViews imageLogo and imgH before wrapping them with the root. If either is
 * absent, bind throws with that ID's resource name and no binding is made.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgH;

  /**
   * Both image parameters share the ImageView type, so swapping imageLogo and imgH in a call
   * compiles but crosses the fields.
   */
  public ItemLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLogo,
      @NonNull ImageView imgH) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgH = imgH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logo, parent, false);
    if (attachToParent) {
      // Attaching calls addView on parent directly, so parent must not be null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imgH;
      // Reached only after imageLogo was found, so a break here always reports imgH.
      ImageView imgH = ViewBindings.findChildViewById(rootView, id);
      if (imgH == null) {
        break missingId;
      }

      return new ItemLogoBinding((ConstraintLayout) rootView, imageLogo, imgH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
