/*
 * Holds the loading dialog's root FrameLayout and its message text view, both found once by bind
 * and exposed as final fields.
 */
package com.hx.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class HxAdLoadingDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvMsg;

    public HxAdLoadingDialogBinding(@NonNull FrameLayout rootView,
                               @NonNull AppCompatTextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds a view inflated from hx_ad_loading_dialog; throws when it lacks tv_msg.
     */
    @NonNull
    public static HxAdLoadingDialogBinding bind(@NonNull View rootView) {
        // Searches the root's descendants for the tv_msg id; null means the layout has no such
        // view.
        AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
        if (tvMsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tv_msg));
        }
        // Casting the root to FrameLayout means a root of any other view type fails here with
        // ClassCastException.
        return new HxAdLoadingDialogBinding((FrameLayout) rootView, tvMsg);
    }
}
