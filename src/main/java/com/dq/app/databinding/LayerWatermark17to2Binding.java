package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.ui.view.StrokeTextView;
import com.lanbemex.syxjdwzs.R;

/**
 * Typed holder for this watermark layout. Unlike its neighbours it can inflate itself, and
 * bigTitleText is a StrokeTextView rather than an AppCompatTextView.
 */
public final class LayerWatermark17to2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgTopView;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StrokeTextView bigTitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * dateText, timeText and titleText share a type, so swapping them compiles but binds the wrong
   * views.
   */
  public LayerWatermark17to2Binding(@NonNull ConstraintLayout rootView, @NonNull View bgTopView,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding,
      @NonNull ImageView logoImage, @NonNull RecyclerView listView,
      @NonNull StrokeTextView bigTitleText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bgTopView = bgTopView;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.logoImage = logoImage;
    this.listView = listView;
    this.bigTitleText = bigTitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * parent may be null. It is used only for layout parameters, because the view is never attached
   * here; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayerWatermark17to2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layer_watermark17to2, parent, false);
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.bgRoot;
      ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
      if (bgRoot == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.layerSubBtm;
      LinearLayout layerSubBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerSubBtm == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerWord;
      LinearLayout layerWord = ViewBindings.findChildViewById(rootView, id);
      if (layerWord == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The footer is bound only after its include is known to exist. bind may still fail on the
      // footer's own children.
      LayoutFootBinding footBinding = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Same as the footer: bind runs only once the header include has been found.
      LayoutHeadBinding headBinding = LayoutHeadBinding.bind(layoutHead);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textBigTitle;
      StrokeTextView textBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBigTitle == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayerWatermark17to2Binding((ConstraintLayout) rootView, bgTop, footBinding,
          headBinding, logo, recyclerView, textBigTitle, textDate, textTime, textTitle);
    }
    // Resolves the ID to its full name, e.g. "<package>:id/textDate", so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always returns the rootView passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
