/*
 * Gives typed access to the foot section held by the layer bindings: a layer's bind finds the foot
 * view and passes it to this class's bind. bind checks fourteen children under that view in a
 * fixed order, one ConstraintLayout and thirteen text views, and builds the holder only if all
 * exist. There is no inflate here, so the foot is reached only through bind on a view that already
 * exists.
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

public final class LayoutFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView btmText;

  @NonNull
  public final TextView footText;

  /**
   * Found among the root's descendants, so this is a ConstraintLayout inside the foot root that
   * shares the layoutFoot id, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutFoot;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textFoot;

  /**
   * textLeftBtm is the only AppCompatTextView field; the others only need to be TextView.
   */
  @NonNull
  public final AppCompatTextView textLeftBtm;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView titleText;

  public LayoutFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull TextView btmText, @NonNull TextView footText, @NonNull ConstraintLayout layoutFoot,
      @NonNull TextView locationText, @NonNull TextView text, @NonNull TextView textAddress,
      @NonNull TextView textBottom, @NonNull TextView textFoot,
      @NonNull AppCompatTextView textLeftBtm, @NonNull TextView textLocation,
      @NonNull TextView textView, @NonNull TextView textWord, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.btmText = btmText;
    this.footText = footText;
    this.layoutFoot = layoutFoot;
    this.locationText = locationText;
    this.text = text;
    this.textAddress = textAddress;
    this.textBottom = textBottom;
    this.textFoot = textFoot;
    this.textLeftBtm = textLeftBtm;
    this.textLocation = textLocation;
    this.textView = textView;
    this.textWord = textWord;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If a required child is absent, this throws NullPointerException naming that id. The root must
   * be a ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutFootBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen required ids, a foot layout that lacks both textWord and titleText reports
    // textWord, since it is checked first.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btmText;
      TextView btmText = ViewBindings.findChildViewById(rootView, id);
      if (btmText == null) {
        break missingId;
      }

      id = R.id.footText;
      TextView footText = ViewBindings.findChildViewById(rootView, id);
      if (footText == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      ConstraintLayout layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textBottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.textFoot;
      TextView textFoot = ViewBindings.findChildViewById(rootView, id);
      if (textFoot == null) {
        break missingId;
      }

      // Typed as AppCompatTextView, so this id must resolve to that class or a subclass; a plain
      // TextView here fails with ClassCastException.
      id = R.id.textLeftBtm;
      AppCompatTextView textLeftBtm = ViewBindings.findChildViewById(rootView, id);
      if (textLeftBtm == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textWord;
      TextView textWord = ViewBindings.findChildViewById(rootView, id);
      if (textWord == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. Since most children are
      // TextView, swapping two of them still compiles and mixes up the fields without any error.
      return new LayoutFootBinding((ConstraintLayout) rootView, addressText, btmText, footText,
          layoutFoot, locationText, text, textAddress, textBottom, textFoot, textLeftBtm, textLocation,
          textView, textWord, titleText);
    }
    // getResourceName uses the foot root's Resources, and the resulting exception is what a
    // layer's bind surfaces when the foot is incomplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
