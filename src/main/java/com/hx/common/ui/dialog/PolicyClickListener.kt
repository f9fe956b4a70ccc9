/*
 * Handles the two buttons of the consent dialog. Type 0 records consent, reports it to UMConfigure
 * and starts the splash flow. Any other type closes the activity.
 */
package com.hx.common.ui.dialog

import config.AppConfig

import android.view.View

import com.umeng.commonsdk.UMConfigure

class PolicyClickListener(private val dialog: PolicyDialog, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                dialog.dismiss()
                // With a null helper only the dismiss happens, so no consent is stored and the
                // splash flow does not start.
                dialog.helper?.run {
                    apply { AppConfig.isAgree = true }
                    UMConfigure.submitPolicyGrantResult(activity, true)
                    activity.startSplashFlow()
                }
            }

            else -> {
                dialog.dismiss()
                dialog.helper?.run {
                    apply { activity.finish() }
                }
            }
        }
    }
}
