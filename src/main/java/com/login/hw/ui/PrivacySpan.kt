package com.login.hw.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bumptech.glide.DeltaMask_2

/**
 * 《隐私政策》 in the Huawei sign-in sheet: opens the privacy policy page.
 */
class PrivacySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        DeltaMask_2.HighNet(widget.context, "隐私政策")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
