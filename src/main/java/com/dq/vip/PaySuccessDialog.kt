/*
 * Full-screen, non-cancellable success dialog that saves the local VIP flag when created. Either
 * of its two buttons finishes the listener's activity and dismisses the dialog.
 */
package com.dq.vip

import helpers.AppHelper
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil

class PaySuccessDialog(private val activity: Activity) :
    Dialog(activity, R.style.dialog_loading), View.OnClickListener {


    /**
     * Set by the caller; while it is null, the buttons only dismiss and no activity is finished.
     */
    var listener: AgreeConfirmListener? = null
    
    override fun onClick(v: View?) {
        // Both ids run the same steps, and taps from any other view id are ignored.
        if (v?.id == R.id.iv_close) {
            listener?.activity?.finish()
            dismiss()
        } else if(v?.id == R.id.btn_ok){
            listener?.activity?.finish()
            dismiss()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_sus)
        window!!.decorView.setPadding(0, 0, 0, 0)
        // 本地标记为会员
        AppHelper.putBooleanPref("local_is_vip_local", true)
        val lp = window!!.attributes
        lp.width = DisplayUtil.getScreenWidth(activity)
        lp.height = DisplayUtil.getScreenHeight(activity)
        window!!.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        findViewById<View>(R.id.btn_ok).setOnClickListener(this)
    }
}
