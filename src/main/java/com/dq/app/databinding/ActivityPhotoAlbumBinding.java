/*
 * Binds activity_photo_album: a plain bottom bar view, three ImageView buttons, a ConstraintLayout
 * container and a TextView. inflate creates the layout without a parent and passes it to bind.
 * bind looks up every id among the root's descendants and throws a NullPointerException naming the
 * first one missing. The binding is built only when all are found.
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

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View, as is ActivityMainBinding.bottomBar from the same id constant. Each lookup stays
   * under its own root.
   */
  @NonNull
  public final View bottomBar;

  @NonNull
  public final ImageView btnCloseMuti;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnOkMuti;

  @NonNull
  public final ConstraintLayout layerMuti;

  @NonNull
  public final TextView textSelectNum;

  /**
   * Stores the views unchecked; the three ImageView parameters are adjacent, so their order must
   * match bind's call.
   */
  public ActivityPhotoAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull ImageView btnCloseMuti, @NonNull ImageView btnConfirm, @NonNull ImageView btnOkMuti,
      @NonNull ConstraintLayout layerMuti, @NonNull TextView textSelectNum) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCloseMuti = btnCloseMuti;
    this.btnConfirm = btnConfirm;
    this.btnOkMuti = btnOkMuti;
    this.layerMuti = layerMuti;
    this.textSelectNum = textSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_photo_album, null, false);
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labelled block, so later ids are not searched.
   */
  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCloseMuti;
      ImageView btnCloseMuti = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMuti == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnOkMuti;
      ImageView btnOkMuti = ViewBindings.findChildViewById(rootView, id);
      if (btnOkMuti == null) {
        break missingId;
      }

      id = R.id.layerMuti;
      ConstraintLayout layerMuti = ViewBindings.findChildViewById(rootView, id);
      if (layerMuti == null) {
        break missingId;
      }

      id = R.id.textSelectNum;
      TextView textSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast to ConstraintLayout is applied
      // here.
      return new ActivityPhotoAlbumBinding((ConstraintLayout) rootView, bottomBar, btnCloseMuti,
          btnConfirm, btnOkMuti, layerMuti, textSelectNum);
    }
    // id holds the failing lookup's id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
