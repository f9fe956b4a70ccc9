package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields. historyRecycler is the only list
 * view here.
 */
public final class ActivityPuzzleHistoryBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView image;
  public final TextView label;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final RecyclerView historyRecycler;

  /**
   * firstContainer and secondContainer are both LinearLayouts. Passing them reversed compiles but
   * swaps the fields. Nulls are stored unchecked.
   */
  public ActivityPuzzleHistoryBinding(ConstraintLayout rootLayout,
      ImageView image, TextView label, LinearLayout firstContainer,
      LinearLayout secondContainer, RecyclerView historyRecycler) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.label = label;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.historyRecycler = historyRecycler;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
