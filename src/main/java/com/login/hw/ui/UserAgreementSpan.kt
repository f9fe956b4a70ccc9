package com.login.hw.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bumptech.glide.DeltaMask_2

/**
 * 《用户协议》 in the Huawei sign-in sheet: opens the user agreement page.
 */
class UserAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        DeltaMask_2.HighNet(widget.context, "用户协议")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
