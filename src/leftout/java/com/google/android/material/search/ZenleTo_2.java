/*
 * Touch listener that hands every touch to SearchView.ZenleTo and returns that result as the
 * consumed flag.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class ZenleTo_2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SearchView.ZenleTo(view, motionEvent);
    }
}
