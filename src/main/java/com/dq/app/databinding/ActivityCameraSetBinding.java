package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCameraSetBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ImageView imageView;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final ConstraintLayout seventhLayout;
    public final ConstraintLayout eighthLayout;
    public final ConstraintLayout ninthLayout;
    public final ConstraintLayout tenthLayout;
    public final ConstraintLayout eleventhLayout;
    public final ConstraintLayout twelfthLayout;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout footerLayout;

    public final LinearLayout listLayout;
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView settingsIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView helpIcon;
    public final TextView titleText;

    /**
     * Fifteen of the twenty-four arguments are ConstraintLayouts, so only their position fixes
     * each field: argument 1 is root, 2–4 are first to third, 5 is the ImageView, 6–13 are fourth
     * to twelfth, 14 is titleLayout and 15 is footerLayout. The six AppCompatImageViews map in
     * order to check, arrow, close, settings, share and help.
     */
    public ActivityCameraSetBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageView imageView, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, TextView textView) {
        this.rootLayout = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.thirdLayout = constraintLayout4;
        this.imageView = imageView;
        this.fourthLayout = constraintLayout5;
        this.fifthLayout = constraintLayout6;
        this.sixthLayout = constraintLayout7;
        this.seventhLayout = constraintLayout8;
        this.eighthLayout = constraintLayout9;
        this.ninthLayout = constraintLayout10;
        this.tenthLayout = constraintLayout11;
        this.eleventhLayout = constraintLayout12;
        this.twelfthLayout = constraintLayout13;
        this.titleLayout = constraintLayout14;
        this.footerLayout = constraintLayout15;
        this.listLayout = linearLayout;
        this.checkIcon = appCompatImageView;
        this.arrowIcon = appCompatImageView2;
        this.closeIcon = appCompatImageView3;
        this.settingsIcon = appCompatImageView4;
        this.shareIcon = appCompatImageView5;
        this.helpIcon = appCompatImageView6;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
