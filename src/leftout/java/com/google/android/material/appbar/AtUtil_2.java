/*
 * Adapts a single animator callback so one listener class can serve three handlers, each receiving
 * the stored target, the extra argument and the live animator.
 */
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * {@link ValueAnimator.AnimatorUpdateListener} that forwards each update to a static handler chosen by its kind.
 */
public final class AtUtil_2 implements ValueAnimator.AnimatorUpdateListener {
  public final Object DeltaMask;

  public final int BackWater;
  public final Object CameraMask;

  /**
   * Kinds 0 and 1 expect an AppBarLayout target with a MaterialShapeDrawable argument. Any other
   * kind expects an ExpandCollapseAnimationHelper with a Rect, so a mismatched pair fails with
   * ClassCastException on the first update.
   */
  public AtUtil_2(int kind, Object target, Object argument) {
    this.BackWater = kind;
    this.CameraMask = target;
    this.DeltaMask = argument;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    switch (BackWater){
      case 0:
        AppBarLayout.AtUtil((AppBarLayout) CameraMask, (MaterialShapeDrawable) DeltaMask, animation);
        break;
      case 1:
        AppBarLayout.BackWater((AppBarLayout) CameraMask, (MaterialShapeDrawable) DeltaMask, animation);
        break;
      default:
        ExpandCollapseAnimationHelper.AtUtil((ExpandCollapseAnimationHelper) CameraMask, (Rect) DeltaMask, animation);
        break;
    }
  }
}
