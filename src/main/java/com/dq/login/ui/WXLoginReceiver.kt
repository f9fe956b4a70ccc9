package com.dq.login.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives WXEntryActivity's WeChat authorization broadcast (<package>.WXLoginBroadcast.success or
 * .failed) and reports whether it succeeded.
 */
class WXLoginReceiver(private val onResult: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onResult(intent.action == context.packageName + ".WXLoginBroadcast.success")
    }
}
