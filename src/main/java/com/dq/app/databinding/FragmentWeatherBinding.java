/*
 * Binds fragment_weather. inflate makes a parentless tree, and bind finds the hide button and the
 * RecyclerView by ID and wraps them with the root. If either is missing, bind throws and no
 * binding is made.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHide,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere; the caller must place getRoot()
    // in a container.
    View root = inflater.inflate(R.layout.fragment_weather, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnHide first, so a layout missing both views reports btnHide, and recyclerView
    // is never searched for.
    missingId: {
      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, btnHide, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
