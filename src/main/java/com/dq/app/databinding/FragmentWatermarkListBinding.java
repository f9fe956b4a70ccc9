package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds two RecyclerViews, a ViewPager2, paired left and right panels and paired top and bottom
 * dividers. Each pair shares a type.
 */
public final class FragmentWatermarkListBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView backgroundImage;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  public final ConstraintLayout emptyLayout;
  public final View dividerTop;
  public final View dividerBottom;
  public final RecyclerView watermarkList;
  public final RecyclerView categoryList;
  public final ConstraintLayout footerLayout;
  public final TextView titleText;
  public final TextView emptyText;
  public final ViewPager2 pager;

  /**
   * Positional order matters: watermarkList precedes categoryList, and titleText precedes
   * emptyText. Swapping either pair compiles but binds the wrong view.
   */
  public FragmentWatermarkListBinding(ConstraintLayout rootView,
      ImageView backgroundImage, LinearLayout leftPanel,
      LinearLayout rightPanel, ConstraintLayout emptyLayout,
      View dividerTop, View dividerBottom, RecyclerView watermarkList,
      RecyclerView categoryList, ConstraintLayout footerLayout,
      TextView titleText, TextView emptyText, ViewPager2 pager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.emptyLayout = emptyLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.watermarkList = watermarkList;
    this.categoryList = categoryList;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
