package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * A foot variant with nine required children: one ConstraintLayout and eight text views.
 */
public final class LayoutFootRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layer5;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * The field name differs from the layout id. This view is looked up under R.id.text5.
   */
  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView textReal;

  @NonNull
  public final AppCompatTextView textSub;

  @NonNull
  public final AppCompatTextView textTip;

  public LayoutFootRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layer5, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView textNum,
      @NonNull AppCompatTextView textReal, @NonNull AppCompatTextView textSub,
      @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.layer5 = layer5;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.fifthText = fifthText;
    this.textNum = textNum;
    this.textReal = textReal;
    this.textSub = textSub;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the children in the order listed and stops at the first missing one. Only that one is
   * reported, so several absent views surface one per failed call.
   */
  @NonNull
  public static LayoutFootRightBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When the block breaks, id is the view that was not
    // found.
    missingId: {
      id = R.id.layer5;
      ConstraintLayout layer5 = ViewBindings.findChildViewById(rootView, id);
      if (layer5 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text5;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.textNum;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textReal;
      AppCompatTextView textReal = ViewBindings.findChildViewById(rootView, id);
      if (textReal == null) {
        break missingId;
      }

      id = R.id.textSub;
      AppCompatTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textTip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutFootRightBinding((ConstraintLayout) rootView, layer5, text1, text2, text3,
          fifthText, textNum, textReal, textSub, textTip);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource entry, and
    // that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
