/*
 * Makes the user-agreement title clickable. A tap passes the helper's activity and the title to
 * DeltaMask_2.HighNet, and nothing happens if helper is null.
 */
package com.hx.common.ui.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.bumptech.glide.DeltaMask_2

class UserAgreementSpan(private val dialog: PolicyDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.helper?.run { DeltaMask_2.HighNet(activity, "用户协议") }
    }

    /**
     * Skipping super means the span sets no link colour or underline, so the text keeps the
     * dialog's ForegroundColorSpan colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
