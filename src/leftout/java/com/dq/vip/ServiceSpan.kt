package com.dq.vip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text that opens the service agreement page, drawn without underline.
 */
class ServiceSpan: ClickableSpan() {
    override fun onClick(widget: View) {
        val list = CurrencyInitializer.hotList
        AgreementPage.show("service")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
