/*
 * Makes the privacy-policy title clickable. A tap passes the helper's activity and the title to
 * DeltaMask_2.HighNet, and nothing happens if helper is null.
 */
package com.hx.common.ui.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.bumptech.glide.DeltaMask_2

class PrivacyPolicySpan(private val dialog: PolicyDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        dialog.helper?.run { DeltaMask_2.HighNet(activity, "隐私政策") }
    }

    /**
     * Not calling super leaves out the default link colour and underline, so the dialog's
     * ForegroundColorSpan supplies the colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
