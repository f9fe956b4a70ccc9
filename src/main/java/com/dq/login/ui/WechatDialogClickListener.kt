/*
 * Click handler for BindWechatDialog's buttons: action 0 closes the dialog. Any other value starts
 * WeChat authorization through the API stored in WxApiHolder, or shows a toast when WeChat is not
 * installed.
 */
package com.dq.login.ui

import android.view.View
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wechat.WxApiHolder

class WechatDialogClickListener(private val dialog: BindWechatDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0-> dialog.dismiss()
            else->{
                val context = dialog.context
                if (!WxApiHolder.api.isWXAppInstalled) {
                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
                } else {
                    // The request asks for the snsapi_userinfo scope. sendReq returns without the
                    // result, and nothing here waits for the reply.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_login"
                    val wxapi = WxApiHolder.api
                    wxapi.sendReq(req)
                }
            }
        }

    }
}
