/*
 * Binds fragment_set_camera. inflate produces a parentless tree, and bind pulls out the size
 * layer, the two radio images, four delay texts and three size texts by ID before calling the
 * constructor. Lookups stop at the first missing view and throw, so either every field is set or
 * no binding exists.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the delay and size option texts, two radio images and the size layer as separate final
 * fields.
 */
public final class FragmentSetCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind searches from the root, so it finds textSize1 to textSize3 whatever container they sit
   * in.
   */
  @NonNull
  public final ConstraintLayout layerSize;

  /**
   * radioNet and radioSave are ImageViews, which keep no checked state, so any selection has to be
   * shown through their images.
   */
  @NonNull
  public final ImageView radioNet;

  @NonNull
  public final ImageView radioSave;

  /**
   * The four delay texts and three size texts are separate fields with no shared index. Code that
   * chooses between them has to map positions to fields itself.
   */
  @NonNull
  public final TextView textDelay1;

  @NonNull
  public final TextView textDelay2;

  @NonNull
  public final TextView textDelay3;

  @NonNull
  public final TextView textDelay4;

  @NonNull
  public final TextView textSize1;

  @NonNull
  public final TextView textSize2;

  @NonNull
  public final TextView textSize3;

  /**
   * Argument order matches bind's lookup order: layerSize, radioNet, radioSave, delays 1 to 4,
   * then sizes 1 to 3.
   */
  public FragmentSetCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerSize, @NonNull ImageView radioNet,
      @NonNull ImageView radioSave, @NonNull TextView textDelay1, @NonNull TextView textDelay2,
      @NonNull TextView textDelay3, @NonNull TextView textDelay4, @NonNull TextView textSize1,
      @NonNull TextView textSize2, @NonNull TextView textSize3) {
    this.rootView = rootView;
    this.layerSize = layerSize;
    this.radioNet = radioNet;
    this.radioSave = radioSave;
    this.textDelay1 = textDelay1;
    this.textDelay2 = textDelay2;
    this.textDelay3 = textDelay3;
    this.textDelay4 = textDelay4;
    this.textSize1 = textSize1;
    this.textSize2 = textSize2;
    this.textSize3 = textSize3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached; callers add getRoot() to their own
    // container.
    View root = inflater.inflate(R.layout.fragment_set_camera, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentSetCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id at the ID that was not found. For
    // example, it holds R.id.textDelay2 after layerSize, radioNet, radioSave and textDelay1 were
    // found.
    missingId: {
      id = R.id.layerSize;
      ConstraintLayout layerSize = ViewBindings.findChildViewById(rootView, id);
      if (layerSize == null) {
        break missingId;
      }

      id = R.id.radioNet;
      ImageView radioNet = ViewBindings.findChildViewById(rootView, id);
      if (radioNet == null) {
        break missingId;
      }

      id = R.id.radioSave;
      ImageView radioSave = ViewBindings.findChildViewById(rootView, id);
      if (radioSave == null) {
        break missingId;
      }

      id = R.id.textDelay1;
      TextView textDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (textDelay1 == null) {
        break missingId;
      }

      id = R.id.textDelay2;
      TextView textDelay2 = ViewBindings.findChildViewById(rootView, id);
      if (textDelay2 == null) {
        break missingId;
      }

      id = R.id.textDelay3;
      TextView textDelay3 = ViewBindings.findChildViewById(rootView, id);
      if (textDelay3 == null) {
        break missingId;
      }

      id = R.id.textDelay4;
      TextView textDelay4 = ViewBindings.findChildViewById(rootView, id);
      if (textDelay4 == null) {
        break missingId;
      }

      id = R.id.textSize1;
      TextView textSize1 = ViewBindings.findChildViewById(rootView, id);
      if (textSize1 == null) {
        break missingId;
      }

      id = R.id.textSize2;
      TextView textSize2 = ViewBindings.findChildViewById(rootView, id);
      if (textSize2 == null) {
        break missingId;
      }

      id = R.id.textSize3;
      TextView textSize3 = ViewBindings.findChildViewById(rootView, id);
      if (textSize3 == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed.
      return new FragmentSetCameraBinding((ConstraintLayout) rootView, layerSize, radioNet, radioSave,
          textDelay1, textDelay2, textDelay3, textDelay4, textSize1, textSize2, textSize3);
    }
    // getResourceName gives a readable name for the message. If the ID had no entry, it would
    // throw its own exception instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
