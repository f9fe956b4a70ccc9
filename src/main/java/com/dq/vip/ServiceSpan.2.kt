package com.dq.vip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ServiceSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        VipStore.openAgreement("service")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
