/*
 * Gives typed access to the item_tab layout: a container layout and its text view. Both inflate
 * overloads inflate the layout unattached, add it to the parent when requested, then delegate to
 * bind. bind resolves each child by id in a fixed order and throws on the first one missing.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbemex.syxjdwzs.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final AppCompatTextView tabText;

  public ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tabContainer, @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the result the tab's own root, and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabContainer first, then tabText. If tabContainer is missing, the error names it
    // even when tabText is missing too.
    missingId: {
      id = R.id.tabContainer;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabText;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the item_tab root to be a
      // ConstraintLayout.
      return new ItemTabBinding((ConstraintLayout) rootView, tabContainer, tabText);
    }
    // id still holds whichever id was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
