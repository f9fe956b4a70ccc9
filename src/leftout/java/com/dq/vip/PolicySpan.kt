package com.dq.vip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text that opens the policy agreement page, drawn without underline.
 */
class PolicySpan: ClickableSpan() {
    override fun onClick(widget: View) {
        val list = CurrencyInitializer.hotList
        AgreementPage.show("policy")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
