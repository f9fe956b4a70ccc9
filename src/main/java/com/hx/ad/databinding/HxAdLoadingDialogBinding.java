package com.hx.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the loading dialog layout: a FrameLayout root and its loading text.
 */
public final class HxAdLoadingDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView loadingText;

    /**
     * Both views are required; fields are final, so a binding never rebinds.
     */
    public HxAdLoadingDialogBinding(@NonNull FrameLayout rootView,
                               @NonNull AppCompatTextView loadingText) {
        this.rootView = rootView;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
