/*
 * Gives a SearchView two window-insets callbacks in one object. The ViewUtils form, which also
 * receives the view's relative padding, goes to SearchView.TelsaVel, and the AndroidX form goes to
 * SearchView.HighNet. Each callback returns the helper's WindowInsetsCompat unchanged.
 */
package com.google.android.material.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class HighNet_2 implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView AtUtil;

    public HighNet_2(SearchView searchView) {
        this.AtUtil = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.TelsaVel(this.AtUtil, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.HighNet(this.AtUtil, view, windowInsetsCompat);
    }
}
