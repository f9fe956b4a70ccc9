/*
 * Wraps a ConstraintLayout root supplied by the caller; there is no inflate or bind, and getRoot
 * returns that root unchanged.
 */
package com.hx.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
