/*
 * Binds the activity_edit layout, a ConstraintLayout root with twenty-three required children,
 * among them ImageViews, TextViews, several ConstraintLayouts, plain Views, a RecyclerView, a
 * WebView and one included layout. bind looks each one up by id in field order. For
 * layoutFootRight it finds the included root and wraps it with LayoutFootRightBinding.bind,
 * storing that binding instead of the raw view. The binding is built only after every lookup and
 * the nested bind have succeeded, and the first missing id ends the method with a
 * NullPointerException carrying that view's resource name.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddData;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnCollect is a TextView, unlike the other btn-prefixed fields, which are ImageViews. The
   * element with this id must match this class for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final ImageView btnColor;

  @NonNull
  public final ImageView btnOpacity;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSize;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * dividerView, scaleTarget, viewColor and vipBanner are typed as plain View, so bind accepts any
   * widget class under these ids.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  /**
   * layerMap, layerRightBtm, layerVip and layerWatermark are four separate ConstraintLayout
   * children, each required by bind.
   */
  @NonNull
  public final ConstraintLayout layerMap;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final ConstraintLayout layerVip;

  @NonNull
  public final ConstraintLayout layerWatermark;

  /**
   * This field holds a nested binding rather than a view.
   */
  @NonNull
  public final LayoutFootRightBinding layoutFootRight;

  @NonNull
  public final ImageView radioDoubleCamera;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scaleTarget;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View vipBanner;

  /**
   * The binding only holds this WebView reference and applies no settings to it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes the nested LayoutFootRightBinding in the layoutFootRight slot, so building this class
   * directly needs an already bound footer, not just its view.
   */
  public ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddData,
      @NonNull ImageView btnClose, @NonNull TextView btnCollect, @NonNull ImageView btnColor,
      @NonNull ImageView btnOpacity, @NonNull ImageView btnSave, @NonNull ImageView btnSize,
      @NonNull ImageView btnVip, @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull TextView labelText, @NonNull ConstraintLayout layerMap,
      @NonNull ConstraintLayout layerRightBtm, @NonNull ConstraintLayout layerVip,
      @NonNull ConstraintLayout layerWatermark, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull ImageView radioDoubleCamera, @NonNull RecyclerView recyclerView,
      @NonNull View scaleTarget, @NonNull TextView textOpacity, @NonNull View viewColor,
      @NonNull View vipBanner, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnColor = btnColor;
    this.btnOpacity = btnOpacity;
    this.btnSave = btnSave;
    this.btnSize = btnSize;
    this.btnVip = btnVip;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.layerMap = layerMap;
    this.layerRightBtm = layerRightBtm;
    this.layerVip = layerVip;
    this.layerWatermark = layerWatermark;
    this.layoutFootRight = layoutFootRight;
    this.radioDoubleCamera = radioDoubleCamera;
    this.recyclerView = recyclerView;
    this.scaleTarget = scaleTarget;
    this.textOpacity = textOpacity;
    this.viewColor = viewColor;
    this.vipBanner = vipBanner;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and the root element's layout_
    // attributes yield no LayoutParams until it is added somewhere.
    View root = inflater.inflate(R.layout.activity_edit, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnSize is missing, the seven lookups from btnAddData through btnSize run,
    // and the rest, including the nested footer bind, are skipped.
    missingId: {
      id = R.id.btnAddData;
      ImageView btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnColor;
      ImageView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      ImageView btnOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSize;
      ImageView btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.layerMap;
      ConstraintLayout layerMap = ViewBindings.findChildViewById(rootView, id);
      if (layerMap == null) {
        break missingId;
      }

      id = R.id.layerRightBtm;
      ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerRightBtm == null) {
        break missingId;
      }

      id = R.id.layerVip;
      ConstraintLayout layerVip = ViewBindings.findChildViewById(rootView, id);
      if (layerVip == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      ConstraintLayout layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.layoutFootRight;
      // Fetched as a plain View because only its presence is checked here. The nested bind on the
      // next line resolves its own children.
      View layoutFootRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootRight == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before radioDoubleCamera through webView are looked
      // up. Anything this call throws leaves bind directly and bypasses the missing-id message
      // below.
      LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

      id = R.id.radioDoubleCamera;
      ImageView radioDoubleCamera = ViewBindings.findChildViewById(rootView, id);
      if (radioDoubleCamera == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scaleTarget;
      View scaleTarget = ViewBindings.findChildViewById(rootView, id);
      if (scaleTarget == null) {
        break missingId;
      }

      id = R.id.textOpacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.vipBanner;
      View vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // binding_layoutFootRight, not the raw view, is passed in the footer's position. The
      // argument order must follow the constructor, since many ImageView and View parameters could
      // be swapped without a compile error.
      return new ActivityEditBinding((ConstraintLayout) rootView, btnAddData, btnClose, btnCollect,
          btnColor, btnOpacity, btnSave, btnSize, btnVip, contentLayout, dividerView, labelText,
          layerMap, layerRightBtm, layerVip, layerWatermark, binding_layoutFootRight, radioDoubleCamera,
          recyclerView, scaleTarget, textOpacity, viewColor, vipBanner, webView);
    }
    // id holds the lookup that failed, so if webView is absent, the message ends in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
