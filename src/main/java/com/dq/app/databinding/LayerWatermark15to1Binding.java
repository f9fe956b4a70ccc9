/*
 * Gives typed access to the views of the layer_watermark15to1 layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds seventeen children by ID, wraps the
 * layoutHead child in a LayoutHeadBinding of its own, and hands them all to the constructor. Each
 * field is final and set once, so a binding keeps pointing at the one tree it was built from, and
 * nothing is looked up again later.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class LayerWatermark15to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageWeek;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout layer10;

  @NonNull
  public final ConstraintLayout layer5;

  @NonNull
  public final ConstraintLayout layer7;

  @NonNull
  public final ConstraintLayout layerClock;

  /**
   * Held as a nested binding built from the layoutHead child, not as a plain View, so the header's
   * own children are reached through that object.
   */
  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDate1;

  @NonNull
  public final TextView textDate2;

  @NonNull
  public final TextView textDate4;

  @NonNull
  public final TextView textDate7;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView textWord1;

  /**
   * Stores each argument as given, with no lookup or check; bind is where the views are found and
   * verified. Eleven parameters share the TextView type, so passing them in the wrong order still
   * compiles but binds the wrong views.
   */
  public LayerWatermark15to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageWeek, @NonNull TextView labelText, @NonNull ConstraintLayout layer10,
      @NonNull ConstraintLayout layer5, @NonNull ConstraintLayout layer7,
      @NonNull ConstraintLayout layerClock, @NonNull LayoutHeadBinding layoutHead,
      @NonNull TextView textCity, @NonNull TextView textDate, @NonNull TextView textDate1,
      @NonNull TextView textDate2, @NonNull TextView textDate4, @NonNull TextView textDate7,
      @NonNull TextView textTime, @NonNull TextView textTime1, @NonNull TextView textWeek,
      @NonNull TextView textWord1) {
    this.rootView = rootView;
    this.imageWeek = imageWeek;
    this.labelText = labelText;
    this.layer10 = layer10;
    this.layer5 = layer5;
    this.layer7 = layer7;
    this.layerClock = layerClock;
    this.layoutHead = layoutHead;
    this.textCity = textCity;
    this.textDate = textDate;
    this.textDate1 = textDate1;
    this.textDate2 = textDate2;
    this.textDate4 = textDate4;
    this.textDate7 = textDate7;
    this.textTime = textTime;
    this.textTime1 = textTime1;
    this.textWeek = textWeek;
    this.textWord1 = textWord1;
  }

  /**
   * Returns the ConstraintLayout at the top of the layout, the view a caller places in the
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attaching forced off, so the root takes layout parameters from parent without
   * being added yet. It then adds the root by hand when attachToParent is true; in that case
   * parent must be non-null or addView throws a NullPointerException. The result always comes from
   * bind, so a layout missing a required child fails here too.
   */
  @NonNull
  public static LayerWatermark15to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark15to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose subtree holds every ID below, each with a
   * view of the matching type. findChildViewById returns null for an absent ID, and a found view
   * of the wrong type makes its assignment throw ClassCastException.
   */
  @NonNull
  public static LayerWatermark15to1Binding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id still set
    // to the lookup that failed. For that reason id is set before each search.
    missingId: {
      id = R.id.imageWeek;
      ImageView imageWeek = ViewBindings.findChildViewById(rootView, id);
      if (imageWeek == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.layer10;
      ConstraintLayout layer10 = ViewBindings.findChildViewById(rootView, id);
      if (layer10 == null) {
        break missingId;
      }

      id = R.id.layer5;
      ConstraintLayout layer5 = ViewBindings.findChildViewById(rootView, id);
      if (layer5 == null) {
        break missingId;
      }

      id = R.id.layer7;
      ConstraintLayout layer7 = ViewBindings.findChildViewById(rootView, id);
      if (layer7 == null) {
        break missingId;
      }

      id = R.id.layerClock;
      ConstraintLayout layerClock = ViewBindings.findChildViewById(rootView, id);
      if (layerClock == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found; if a later lookup fails, this
      // object is dropped along with the others.
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDate1;
      TextView textDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textDate1 == null) {
        break missingId;
      }

      id = R.id.textDate2;
      TextView textDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textDate2 == null) {
        break missingId;
      }

      id = R.id.textDate4;
      TextView textDate4 = ViewBindings.findChildViewById(rootView, id);
      if (textDate4 == null) {
        break missingId;
      }

      id = R.id.textDate7;
      TextView textDate7 = ViewBindings.findChildViewById(rootView, id);
      if (textDate7 == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTime1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.textWeek;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.textWord1;
      TextView textWord1 = ViewBindings.findChildViewById(rootView, id);
      if (textWord1 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayerWatermark15to1Binding((ConstraintLayout) rootView, imageWeek, labelText, layer10,
          layer5, layer7, layerClock, binding_layoutHead, textCity, textDate, textDate1, textDate2,
          textDate4, textDate7, textTime, textTime1, textWeek, textWord1);
    }
    // Only the first missing view is reported. For example, if imageWeek is present but labelText
    // is not, id still holds the labelText ID and getResourceName gives a name of the form
    // package:id/labelText. The message then reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
