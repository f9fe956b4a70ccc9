/*
 * Runs one of two account actions on MineActivity: action 0 clears the static selection to -1,
 * refreshes the calendar list and login view; any other value logs out and shows a toast.
 */
package com.dq.app.ui.activity

import util.showToast

class MineActivityCallback(
    val action: Int,
    val activity: MineActivity
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                MineActivity.selectedPosition = -1
                activity.calendarAdapter.notifyDataSetChanged()
                activity.updateLoginView()
            }
            else -> {
                activity.logout()
                showToast(activity, "已退出登陆")
            }
        }
    }
}
