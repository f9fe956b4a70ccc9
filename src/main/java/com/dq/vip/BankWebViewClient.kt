package com.dq.vip

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the bank's web pages inside the bank payment screen; a link to another scheme (a bank or
 * wallet app) is handed to that app, and is dropped when no app takes it.
 */
class BankWebViewClient(private val activity: BankWebActivity, private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("http")) {
            return false
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (ignored: Exception) {
        }
        return true
    }
}
