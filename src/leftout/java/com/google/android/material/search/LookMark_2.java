/*
 * Runnable that performs one deferred action on a stored target, chosen by mode. Modes 0 and 1
 * call SearchViewAnimationHelper.DeltaMask or AtUtil on a helper instance, and any other mode
 * calls SearchBar.BackWater on a bar.
 */
package com.google.android.material.search;

public final class LookMark_2 implements Runnable {
    public final int BackWater;
    /**
     * Its real type must match the mode, because run casts it without checking.
     */
    public final Object CameraMask;

    public LookMark_2(int mode, Object target) {
        this.BackWater = mode;
        this.CameraMask = target;
    }

    @Override
    public final void run() {
        // Mode 2, for example, casts the target to SearchBar.
        switch (this.BackWater) {
            case 0:
                SearchViewAnimationHelper.DeltaMask((SearchViewAnimationHelper) this.CameraMask);
                return;
            case 1:
                SearchViewAnimationHelper.AtUtil((SearchViewAnimationHelper) this.CameraMask);
                return;
            default:
                SearchBar.BackWater((SearchBar) this.CameraMask);
                return;
        }
    }
}
