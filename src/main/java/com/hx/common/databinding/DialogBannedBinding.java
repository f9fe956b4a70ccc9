package com.hx.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding that keeps no view references of its own.
 */
public final class DialogBannedBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
