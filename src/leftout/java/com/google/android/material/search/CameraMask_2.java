/*
 * Lets SearchBarAnimationHelper fire one fixed event on an OnLoadAnimationCallback: mode 0 signals
 * that the animation started, and every other mode signals that it ended.
 */
package com.google.android.material.search;

public final class CameraMask_2 implements SearchBarAnimationHelper.OnLoadAnimationInvocation {
    public final int AtUtil;

    public CameraMask_2(int mode) {
        this.AtUtil = mode;
    }

    @Override
    public final void invoke(SearchBar.OnLoadAnimationCallback onLoadAnimationCallback) {
        // Mode 1, or any other non-zero value, reaches the default branch and reports the end.
        switch (this.AtUtil) {
            case 0:
                onLoadAnimationCallback.onAnimationStart();
                return;
            default:
                onLoadAnimationCallback.onAnimationEnd();
                return;
        }
    }
}
