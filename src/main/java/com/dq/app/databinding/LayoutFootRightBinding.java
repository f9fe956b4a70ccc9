/*
 * Binds a foot section whose root already exists, checking required children under it and exposing
 * them as typed fields; no layout is inflated here. bind sets id before each lookup and leaves the
 * labeled block on the first null. It then converts that id to a resource name for the
 * NullPointerException. A full pass reaches the constructor, which only stores the references.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * A foot variant with twelve required children: one ConstraintLayout and eleven text views.
 */
public final class LayoutFootRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The AppCompatTextView fields require that class in the layout; the TextView fields accept any
   * TextView.
   */
  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final TextView fifthSubText;

  /**
   * fifthText is filled from the id text5, not from an id named after the field, so renaming one
   * side does not rename the other.
   */
  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final ConstraintLayout fifthView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatTextView realCodeText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * titleText, titleTextStyle1 and titleTextStyle2 are three distinct required views, and each
   * needs its own id in the layout.
   */
  @NonNull
  public final AppCompatTextView titleTextStyle1;

  @NonNull
  public final AppCompatTextView titleTextStyle2;

  /**
   * The constructor does no null check; the references it receives are the ones it exposes.
   */
  public LayoutFootRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView extraText, @NonNull TextView fifthSubText,
      @NonNull AppCompatTextView fifthText, @NonNull ConstraintLayout fifthView,
      @NonNull TextView firstText, @NonNull AppCompatTextView realCodeText,
      @NonNull TextView secondText, @NonNull AppCompatTextView subTitleText,
      @NonNull TextView thirdText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleTextStyle1, @NonNull AppCompatTextView titleTextStyle2) {
    this.rootView = rootView;
    this.extraText = extraText;
    this.fifthSubText = fifthSubText;
    this.fifthText = fifthText;
    this.fifthView = fifthView;
    this.firstText = firstText;
    this.realCodeText = realCodeText;
    this.secondText = secondText;
    this.subTitleText = subTitleText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.titleTextStyle1 = titleTextStyle1;
    this.titleTextStyle2 = titleTextStyle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ViewGroup for its children to be searched. For a plain View the first
   * lookup returns null, so bind throws naming extraText.
   */
  @NonNull
  public static LayoutFootRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with the fifthText lookup using text5. A layout missing both
    // extraText and titleText reports extraText.
    missingId: {
      id = R.id.extraText;
      AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.fifthSubText;
      TextView fifthSubText = ViewBindings.findChildViewById(rootView, id);
      if (fifthSubText == null) {
        break missingId;
      }

      // If text5 is missing, the message names text5, not fifthText.
      id = R.id.text5;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.fifthView;
      ConstraintLayout fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.realCodeText;
      AppCompatTextView realCodeText = ViewBindings.findChildViewById(rootView, id);
      if (realCodeText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextStyle1;
      AppCompatTextView titleTextStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextStyle1 == null) {
        break missingId;
      }

      // titleTextStyle2 is the last lookup; passing it means all twelve children exist.
      id = R.id.titleTextStyle2;
      AppCompatTextView titleTextStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextStyle2 == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutFootRightBinding((ConstraintLayout) rootView, extraText, fifthSubText, fifthText,
          fifthView, firstText, realCodeText, secondText, subTitleText, thirdText, titleText,
          titleTextStyle1, titleTextStyle2);
    }
    // Reached only after a break, with id equal to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
