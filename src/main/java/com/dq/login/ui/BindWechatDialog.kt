/*
 * Dialog that starts WeChat authorization for account binding and listens for the result. onCreate
 * hides the title, turns off outside-touch cancel and registers a receiver for the app's
 * WXLoginBroadcast success and failed actions. It also creates the shared WeChat API in
 * WxApiHolder and wires the close and bind buttons. show() stretches the window to full width, and
 * dismiss() unregisters the receiver, so the receiver lives from creation until dismissal.
 */
package com.dq.login.ui

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import com.lanbemex.syxjdwzs.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WxApiHolder
import com.baidu.cesium.a.AtUtil_2
import receiver.MultiActionReceiver as WXLoginReceiver

class BindWechatDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var receiver: WXLoginReceiver? = null
    var onBindSuccess: (() -> Unit)? = null

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        // WeChat's answer: its code goes to the HX bind request (BindWechatCallback, which ends by
        // dismissing the dialog); a refusal is toasted. The receiver reads only the dialog from its
        // callback.
        receiver = WXLoginReceiver(AtUtil_2(0, this))
        // Both actions carry the package name as a prefix, as in
        // "<package>.WXLoginBroadcast.success", so only broadcasts named for this app match.
        intentFilter.addAction(context.packageName + ".WXLoginBroadcast.success")
        intentFilter.addAction(context.packageName + ".WXLoginBroadcast.failed")
        // Android 14 refuses a runtime receiver without an export flag; the broadcast comes from this
        // app's own WXEntryActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
    }

    private fun unregisterReceiver() {
        // The null check makes repeated dismiss calls harmless; unregistering the same receiver
        // twice would throw IllegalArgumentException.
        if (receiver != null) {
            context.unregisterReceiver(receiver)
            receiver = null
        }
    }

    /**
     * Any dismissal, whether from the close button or from the bind reply, releases the receiver.
     */
    override fun dismiss() {
        super.dismiss()
        unregisterReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_binding_wechat)
        setCanceledOnTouchOutside(false)
        registerReceiver()
        // The API object is stored in WxApiHolder so that WechatDialogClickListener can check for
        // WeChat and send the auth request through it. It must exist before either button is
        // clicked.
        WxApiHolder.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        WxApiHolder.api.registerApp("YOUR_WECHAT_APP_ID")
        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose?.let {
            ivClose.setOnClickListener(WechatDialogClickListener(this ,0))
        }
        val tvBinding = findViewById<View>(R.id.tv_binding)
        tvBinding?.let {
            tvBinding.setOnClickListener(WechatDialogClickListener(this,1))
        }
    }

    override fun show() {
        super.show()
        var window = getWindow()
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window?.attributes
        if (layoutParams != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width, content-height
            // window. They are applied after super.show(), once the window has been set up.
            layoutParams.width = -1
            layoutParams.height = -2
            window = getWindow()
            window?.attributes = layoutParams
        }
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
