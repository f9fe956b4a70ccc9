package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLogoEditBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fifthText;
    public final ConstraintLayout innerLayout;
    public final SeekBar seekBar;
    public final AppCompatTextView alphaText;

    /**
     * Five AppCompatTextViews fill first, second and third, then alphaText fourth and fifthText
     * fifth. No field is named fourthText.
     */
    public ActivityLogoEditBinding(ConstraintLayout constraintLayout, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout2, SeekBar seekBar) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.alphaText = appCompatTextView4;
        this.fifthText = appCompatTextView5;
        this.innerLayout = constraintLayout2;
        this.seekBar = seekBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
