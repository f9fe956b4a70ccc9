package com.hx.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root holding four text views, exposed as final fields.
 */
public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * All five views are required and stored as given, so a binding never rebinds.
     */
    public DialogCustomBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView textView1,
                            @NonNull TextView textView2,
                            @NonNull TextView textView3,
                            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed in at construction, unchanged.
        return rootView;
    }
}
