/*
 * Runs deferred work for EditActivity. Action 0 pins the content layout's pivot to its top-left
 * corner before recomputing the watermark layout; any other value calls the web page's showMap
 * script with the stored coordinates.
 */
package com.dq.app.ui.activity

import config.AppConfig as EditState

class EditActivityRunnable(private val owner: EditActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                owner.binding.contentLayout.setPivotX(0f)
                owner.binding.contentLayout.setPivotY(0f)
                owner.updateWatermarkLayout()

                return
            }
            else -> {
                val binding = owner.binding
                // Example: latitude 1.5 and longitude 2.5 give "javascript:showMap(1.5,2.5)".
                val s = "javascript:showMap(" + EditState.latitude + "," + EditState.longitude + ")"
                binding.webView.evaluateJavascript(s, null)

                return
            }
        }
    }
}
