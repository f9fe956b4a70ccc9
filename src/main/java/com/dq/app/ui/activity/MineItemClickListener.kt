/*
 * Handles clicks on the MineActivity entries. The index fixed at construction picks the branch.
 * Every branch first checks AppUtils.isRapidClick and does nothing on a rapid repeat. Index 2
 * opens a VIP screen chosen by the Alipay config. Any index other than 0–2 opens user information
 * when logged in and a login fragment otherwise.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import android.content.Intent
import android.view.View
import com.baidu.cesium.a.AtUtil_2
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.BankVipManagerActivity
import com.dq.vip.VipManagerDialog
import com.dq.vip.VipStore
import util.AppUtils

/** Click handler shared by the entries of MineActivity; index selects the clicked entry. */
class MineItemClickListener(val index: Int, val activity: MineActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            // Indexes 0 and 1 make the same call.
            0 -> {
                if (!AppUtils.isRapidClick()) {
                    kotlin.reflect.j.d(activity)
                }
            }
            1 -> {
                if (!AppUtils.isRapidClick()) {
                    kotlin.reflect.j.d(activity)
                }
            }
            2 -> {
                if (!AppUtils.isRapidClick()) {
                    val alipayInfo = VipStore.instance.alipayConfig
                    // A pt of 9 opens BankVipManagerActivity; a null config or any other pt shows
                    // VipManagerDialog.
                    if (alipayInfo != null && alipayInfo.pt == 9) {
                        activity.startActivity(Intent(activity, BankVipManagerActivity::class.java))
                    } else {
                        VipManagerDialog(activity).show()
                    }
                }
            }
            else -> {
                if (!AppUtils.isRapidClick()) {
                    // Read only when the tap is not a rapid repeat; a missing "login_state" counts
                    // as false.
                    val loggedIn = AppHelper.getBooleanPref("login_state", false)
                    if (loggedIn) {
                        // The login view is refreshed before the next screen opens.
                        activity.updateLoginView()
                        // Set before starting the activity so the static callback is in place when
                        // it opens; each such click replaces it.
                        UserInformationActivity.callback = MineActivityCallback(1, activity)
                        activity.startActivity(Intent(activity, UserInformationActivity::class.java))
                    } else {
                        // When KtlUtils is true, a tap while logged out does nothing.
                        if (!kotlin.reflect.j.KtlUtils) {
                            val fragment = LoginFragment()
                            fragment.callback = AtUtil_2(5, activity)
                            // The "login_fragment" tag identifies this dialog in the fragment
                            // manager.
                            fragment.show(activity.supportFragmentManager, "login_fragment")
                        }
                    }
                }
            }
        }
    }
}
