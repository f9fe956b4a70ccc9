/*
 * Binds fragment_watermark_list. inflate builds the tree using the given parent for layout params,
 * optionally adds the tree to that parent, and then calls bind. bind finds eleven child views in
 * field order and builds the binding. The first ID that cannot be found ends the lookups and is
 * reported in a NullPointerException, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds two RecyclerViews, a ViewPager2 and paired tab buttons, texts and lines. Each pair shares a
 * type.
 */
public final class FragmentWatermarkListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHide;

  /**
   * Tab 1 and tab 2 each have an ImageView, a TextView and a line View with the matching number.
   * Nothing here keeps their selected states in step.
   */
  @NonNull
  public final ImageView btnTab1;

  @NonNull
  public final ImageView btnTab2;

  @NonNull
  public final ConstraintLayout layerCollect;

  @NonNull
  public final View lineTab1;

  @NonNull
  public final View lineTab2;

  /**
   * recyclerViewCollect and recyclerViewTab are two independent lists; this class attaches no
   * adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView recyclerViewCollect;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  /**
   * The ViewPager2 is bound alongside the tabs but is not linked to them here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentWatermarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHide, @NonNull ImageView btnTab1, @NonNull ImageView btnTab2,
      @NonNull ConstraintLayout layerCollect, @NonNull View lineTab1, @NonNull View lineTab2,
      @NonNull RecyclerView recyclerViewCollect, @NonNull RecyclerView recyclerViewTab,
      @NonNull TextView textTab1, @NonNull TextView textTab2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.layerCollect = layerCollect;
    this.lineTab1 = lineTab1;
    this.lineTab2 = lineTab2;
    this.recyclerViewCollect = recyclerViewCollect;
    this.recyclerViewTab = recyclerViewTab;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatermarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against it. Attach is
    // false so the inflater does not add the root; the addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_watermark_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatermarkListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after any break it holds the ID that failed.
    missingId: {
      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnTab1;
      ImageView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      ImageView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.layerCollect;
      ConstraintLayout layerCollect = ViewBindings.findChildViewById(rootView, id);
      if (layerCollect == null) {
        break missingId;
      }

      id = R.id.lineTab1;
      View lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.lineTab2;
      View lineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewCollect;
      RecyclerView recyclerViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollect == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.textTab1;
      TextView textTab1 = ViewBindings.findChildViewById(rootView, id);
      if (textTab1 == null) {
        break missingId;
      }

      id = R.id.textTab2;
      TextView textTab2 = ViewBindings.findChildViewById(rootView, id);
      if (textTab2 == null) {
        break missingId;
      }

      // Worked case: a layout without viewPager passes the first ten lookups, then breaks with id
      // equal to R.id.viewPager, and the message names that resource.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs the top view of the layout to be a ConstraintLayout.
      return new FragmentWatermarkListBinding((ConstraintLayout) rootView, btnHide, btnTab1, btnTab2,
          layerCollect, lineTab1, lineTab2, recyclerViewCollect, recyclerViewTab, textTab1, textTab2,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
