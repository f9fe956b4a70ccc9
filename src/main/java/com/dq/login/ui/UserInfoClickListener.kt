package com.dq.login.ui

import E.AppComponents
import android.view.View
import com.lanbemex.syxjdwzs.R
import helpers.AppHelper
import util.AppUtils

/**
 * Clicks of the profile screen: 0 goes back, 1 is the avatar row (nothing to change there), 2 binds
 * WeChat while none is bound, 3 asks before signing out (the tips dialog of AppComponents, then
 * LogoutConfirmListener).
 */
class UserInfoClickListener(private val activity: UserInformationActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when (kind) {
            0 -> activity.finish()
            1 -> {
            }
            2 -> {
                if (AppHelper.getStringPref("user_openid").isNullOrEmpty()) {
                    val dialog = BindWechatDialog(activity, R.style.hx_common_dialog_custom)
                    dialog.onBindSuccess = { activity.refreshUserInfo() }
                    dialog.show()
                }
            }
            else -> {
                // Slots: title, content, then the activity the tips dialog is built on.
                val tips = AppComponents(null, "注销账号", "注销后将清除本机的登录信息，确定要注销吗？", activity)
                tips.confirmListener = LogoutConfirmListener(activity)
                tips.createDialog().show()
            }
        }
    }
}
