/*
 * Holds one target object and serves two unrelated callbacks on it, casting the target to fit
 * whichever callback fires. Only the callback that matches the target's real type may be used: an
 * Animator for the animation-end callback, or a SearchBar for touch-exploration changes.
 */
package com.google.android.material.search;

import android.animation.Animator;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.animation.AnimatableView;

public final class AtUtil_2 implements AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener {
    public final Object AtUtil;

    public AtUtil_2(Object target) {
        this.AtUtil = target;
    }

    /**
     * Starts the stored animator as soon as the animatable view reports that its own animation has
     * ended.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.AtUtil).start();
    }

    /**
     * Passes the new touch-exploration state to SearchBar.AtUtil together with the stored bar. A
     * target that is not a SearchBar throws ClassCastException here.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.AtUtil((SearchBar) this.AtUtil, enabled);
    }
}
