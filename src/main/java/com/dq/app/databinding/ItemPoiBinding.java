/*
 * Binds item_poi. Either inflate overload creates the row and passes it to bind, which finds an
 * icon ImageView and two AppCompatTextViews for the name and address, in that order. The
 * one-argument inflate forwards to the three-argument form with no parent and no attach. A missing
 * view ends the lookups with a NullPointerException naming its ID.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbemex.syxjdwzs.R;

/** Views of one list item. */
public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView poiIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView addressText;

  /**
   * nameText and addressText share a type, so swapping them in a call compiles but puts each field
   * on the other view.
   */
  public ItemPoiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView poiIcon, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView addressText) {
    this.rootView = rootView;
    this.poiIcon = poiIcon;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against a container; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      // Only runs when attaching, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiIcon;
      ImageView poiIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.addressText;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new ItemPoiBinding((ConstraintLayout) rootView, poiIcon, nameText, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
