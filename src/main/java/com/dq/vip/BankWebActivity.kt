/*
 * Shows a bank payment page in a WebView and then hands the order to BankPayActivity. openBankWeb
 * stores the page data, message, mode, order tag and callback in companion fields before it starts
 * the activity, and initView reads them, so they must be set first. Mode 3 loads the data as a
 * complete page. Any other mode builds a form that posts the message to the data address as soon
 * as the page loads. The back button passes the order tag, mode and callback on to BankPayActivity
 * and closes this screen.
 */
package com.dq.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.dq.vip.databinding.ActivityBankWebBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.data.gold.api.RechargeResultResp
import com.lanbemex.syxjdwzs.R

/**
 * The suppression covers the javaScriptEnabled line in initView, which the generated page needs so
 * its onload script can submit the form.
 */
@SuppressLint("SetJavaScriptEnabled")
class BankWebActivity : BaseBindingActivity<ActivityBankWebBinding>(ActivityBankWebBinding::inflate),
    View.OnClickListener {

    override fun initView() {
        val bodyWeb = binding.webView
        bodyWeb.settings.javaScriptEnabled = true //让WebView支持JavaScript脚本
        bodyWeb.settings.useWideViewPort = true //将图片调整到适合webview的大小
        bodyWeb.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 不使用缓存模式
        bodyWeb.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val javaScriptInterface = WebJsBridge(this, this)
        // Page scripts can reach the bridge object under the global name Android.
        binding.webView.addJavascriptInterface(javaScriptInterface, "Android")
        bodyWeb.webViewClient = BankWebViewClient(this, 1)
        // payMode 为 3 时 payData 是完整页面，否则是表单提交地址
        if (payMode == 3) {
            bodyWeb.loadData(payData, "text/html", "UTF-8")
        } else {
            // htmlEncode escapes quotes, ampersands and angle brackets, so a payData or payMsg
            // value that holds a double quote, for example, cannot end the attribute value early.
            val htmlCode = StringBuilder()
                .append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n")
                .append("<html>\n")
                .append("<head>\n")
                .append("  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n")
                .append("  <title>交易处理中...</title>\n")
                .append("</head>\n")
                .append("<body>\n")
                .append("<form id=\"theForm\" name=\"theForm\" action=\"")
                .append(TextUtils.htmlEncode(payData))
                .append("\" method=\"post\">\n")
                .append("  <input type=\"hidden\" name=\"epccGwMsg\" value=\"")
                .append(TextUtils.htmlEncode(payMsg))
                .append("\" />\n")
                .append("</form>\n")
                .append("<script type=\"text/javascript\">\n")
                .append("window.onload=function(){\n")
                .append("document.getElementById(\"theForm\").submit();\n")
                .append("}\n")
                .append("</script>\n")
                .append("</body>\n")
                .append("</html>")
                .toString()
            bodyWeb.loadData(htmlCode, "text/html", "UTF-8")
            println("bankHtml$htmlCode")
        }
        binding.backWeb.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.backWeb -> {
                // Leaving the bank page hands the order to BankPayActivity, which polls its result.
                BankPayActivity.orderId = webTag
                // BankPayActivity.productId receives the pay mode, for example 3 for a direct
                // page.
                BankPayActivity.productId = payMode
                BankPayActivity.payCallback = highNet
                startActivity(Intent(this, BankPayActivity::class.java))
                finish()
            }
        }
    }

    companion object {

        /**
         * These fields are static, so every instance shares them, and each call to openBankWeb
         * replaces the values of the previous call.
         */
        @JvmField
        var payData = "";
        @JvmField
        var payMsg = "";
        @JvmField
        var payMode = 0
        @JvmField
        var webTag = "";
        /**
         * The default callback does nothing, so if the activity starts without openBankWeb,
         * BankPayActivity is handed a callback that ignores the result.
         */
        @JvmField
        var highNet: (RechargeResultResp) -> Any? = { }

        /**
         * Opens the bank page: mode 3 shows data as the page itself; any other mode posts msg
         * (epccGwMsg) to the address data. tag is the order number, callback gets the result.
         */
        @JvmStatic
        fun openBankWeb(activity: Activity, data: String, msg: String, mode: Int, tag: String, callback: (RechargeResultResp) -> Any?) {
            payData = data
            payMsg = msg
            payMode = mode
            webTag = tag
            highNet = callback
            // The fields are assigned before the launch because initView reads them when the new
            // activity is created.
            activity.startActivity(Intent(activity, BankWebActivity::class.java))
        }
    }
}
