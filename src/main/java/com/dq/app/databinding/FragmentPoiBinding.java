package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one fragment layout. Every field is final and set once by the constructor,
 * with no null checks.
 */
public final class FragmentPoiBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;
  public final RecyclerView recyclerView;
  public final TextView textView;

  public FragmentPoiBinding(ConstraintLayout rootView, ImageView imageView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
