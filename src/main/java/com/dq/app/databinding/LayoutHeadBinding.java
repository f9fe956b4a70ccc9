/*
 * Binds the head section that the layer bindings nest: a layer's bind finds the head view and
 * passes it here. This bind then resolves a back button image, two plain views and an inner
 * container beneath it. The constructor only stores references, and bind calls it only after all
 * four lookups succeed, so every field of a returned holder is non-null.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * btnCloseVip and content are typed only as View, so any view class satisfies them in the
   * layout.
   */
  @NonNull
  public final View btnCloseVip;

  @NonNull
  public final View content;

  @NonNull
  public final ConstraintLayout layerBtmAndTopIcon;

  public LayoutHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull View btnCloseVip, @NonNull View content,
      @NonNull ConstraintLayout layerBtmAndTopIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCloseVip = btnCloseVip;
    this.content = content;
    this.layerBtmAndTopIcon = layerBtmAndTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every child looked up here must exist under the root. A layout lacking one fails with
   * NullPointerException naming the missing id.
   */
  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backButton is checked first, so it is the one named when several head children are absent.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCloseVip;
      View btnCloseVip = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVip == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layerBtmAndTopIcon;
      ConstraintLayout layerBtmAndTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerBtmAndTopIcon == null) {
        break missingId;
      }

      // The root cast is the last step; a head root that is not a ConstraintLayout throws
      // ClassCastException from here.
      return new LayoutHeadBinding((ConstraintLayout) rootView, backButton, btnCloseVip, content,
          layerBtmAndTopIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
