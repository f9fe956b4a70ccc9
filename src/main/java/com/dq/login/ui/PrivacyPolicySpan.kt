/*
 * Clickable span in the login text. A click passes the activity from LoginFragment.activityHolder
 * and a title to DeltaMask_2.HighNet, and does nothing when no holder is set. The span also
 * removes the link underline.
 */
package com.dq.login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyPolicySpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val listener = LoginFragment.activityHolder
        if (listener != null) {
            com.bumptech.glide.DeltaMask_2.HighNet(
                listener.requireActivity(),
                "隐私政策"
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
