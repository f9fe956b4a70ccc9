package com.dq.app.ui.activity

import com.dq.login.ui.LoginResultListener

/**
 * What a sign-in sheet keeps of the screen that opened it: the activity and which of its
 * callbacks this is. The home screen shows nothing that depends on the sign-in, so the result
 * changes nothing there.
 */
open class LoginCallback(val activity: BeautyMainActivity, val kind: Int) : LoginResultListener {

    override fun onResult(success: Boolean) {}
}
