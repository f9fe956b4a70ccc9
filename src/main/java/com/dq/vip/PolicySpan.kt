/*
 * A clickable span without underline that passes its view's context and a fixed agreement title to
 * DeltaMask_2.HighNet.
 */
package com.dq.vip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bumptech.glide.DeltaMask_2

class PolicySpan: ClickableSpan() {
    override fun onClick(widget: View) {
        val list = CurrencyInitializer.hotList
        DeltaMask_2.HighNet(widget.context, "自动续费协议")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
