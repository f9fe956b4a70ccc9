/*
 * Implements ViewBinding with no fields, and its getRoot method returns null instead of a view.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SelectImageGridViewItemBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
