/*
 * Runnable bound to one SearchView that performs one of four actions, chosen by mode:
 * SearchView.DeltaMask, SearchView.EdgeTag, show(), or requestFocusAndShowKeyboardIfNeeded() for
 * mode 3 and any other value.
 */
package com.google.android.material.search;

public final class TelsaVel_2 implements Runnable {
    public final int BackWater;
    public final SearchView CameraMask;

    public TelsaVel_2(SearchView searchView, int mode) {
        this.BackWater = mode;
        this.CameraMask = searchView;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 go through static SearchView methods, while mode 2 and the default call
        // public instance methods on the view.
        switch (this.BackWater) {
            case 0:
                SearchView.DeltaMask(this.CameraMask);
                return;
            case 1:
                SearchView.EdgeTag(this.CameraMask);
                return;
            case 2:
                this.CameraMask.show();
                return;
            default:
                this.CameraMask.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
