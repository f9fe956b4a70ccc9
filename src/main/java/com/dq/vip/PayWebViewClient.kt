package com.dq.vip

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import java.util.HashMap

class PayWebViewClient(private val activity: RechargeActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val intent = Intent(Intent.ACTION_VIEW, request.url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            url.startsWith("weixin://") -> {
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    AlertDialog.Builder(activity)
                        .setTitle("支付中心").setMessage("该手机没有安装微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付")
                        .setPositiveButton("确定", DismissClickListener()).create().show()
                }
            }
            url.startsWith("alipays://") || url.startsWith("alipay") -> {
                try {
                    activity.startActivity(intent)
                } catch (ignored: Exception) {
                }
            }
            // Because true is returned, this explicit load with a fixed Referer header is the only
            // way http or https pages open.
            url.startsWith("http") || url.startsWith("https") -> {
                val headers = HashMap<String, String>()
                headers["Referer"] = "http://www.paycenter.example"
                view.loadUrl(url, headers)
            }
        }
        // URLs that match no branch are dropped silently.
        return true
    }
}
