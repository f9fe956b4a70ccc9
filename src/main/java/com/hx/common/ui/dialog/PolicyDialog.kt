/*
 * Builds the consent dialog shown before the splash flow. A fixed notice is put into a
 * SpannableStringBuilder, two index ranges of it become coloured clickable spans, and the agree
 * and disagree buttons each get a PolicyClickListener. The spans and listeners read helper back
 * from this dialog and act on its activity. Back key and outside taps are both disabled, so the
 * two buttons are the only way out.
 */
package com.hx.common.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dq.app.ui.activity.SplashActivity
import com.dq.app.ui.activity.SplashVipHelper
import com.lanbemex.syxjdwzs.R

class PolicyDialog(
    activity: SplashActivity,
    helper: SplashVipHelper?
) : AlertDialog(activity, R.style.hx_common_dialog_custom) {
    /**
     * May be null. In that case link taps do nothing and both buttons only dismiss the dialog.
     */
    val helper: SplashVipHelper? = helper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = context.getSystemService(Context.WINDOW_SERVICE).run {
            val wm = this as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            (outMetrics.widthPixels * 4 / 5)
        }
        window!!.attributes = attributes
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            "欢迎您使用本应用！我们非常重视保护您的个人信息和隐私安全。在您使用我们的产品和服务前，请您务必仔细阅读并充分了解本应用《用户协议》及《隐私政策》。\n" +
                    "\n" +
                    "如果您仅想了解我们的基本功能服务，您可在点击“不同意”后进入并使用基本功能，该模式下您可浏览并使用我们的基础功能:\n" +
                    "\n" +
                    "1.为实现图片的正常拍摄，我们需要获取相机权限、以及读取和写入您本地相册的权限；\n" +
                    "\n" +
                    "2.为保证本应用运行安全，我们需要获取设备信息权限以进行设备标识；\n" +
                    "\n" +
                    "3.我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息；\n" +
                    "\n" +
                    "4.在使用过程中，我们接入的第三方广告SDK可能需要收集您的设备标识信息，其目的是为了帮助广告主进行程序化广告推送；\n" +
                    "\n" +
                    "5.我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您提供投诉反馈渠道。"
        )
        // The offsets 59 to 65 and 66 to 72 are end-exclusive and cover the bracketed agreement
        // and policy titles in the text above. Editing any character before them shifts the
        // titles, so the offsets must be recounted.
        spannableStringBuilder.setSpan(UserAgreementSpan(this), 59, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(PrivacyPolicySpan(this), 66, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#444FE6")),
            59,
            65,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#444FE6")
            ),
            66,
            72,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_content).apply {
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableStringBuilder
        }
        // Type 0 is the agree path in PolicyClickListener. Any other value finishes the activity.
        findViewById<AppCompatTextView>(R.id.tv_agree).setOnClickListener(PolicyClickListener(this, 0))
        findViewById<AppCompatTextView>(R.id.tv_disagree).setOnClickListener(PolicyClickListener(this, 1))
    }
}
