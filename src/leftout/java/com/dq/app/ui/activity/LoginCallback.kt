package com.dq.app.ui.activity

/**
 * What a sign-in sheet keeps of the screen that opened it: the activity and which of its
 * callbacks this is.
 */
open class LoginCallback(val activity: BeautyMainActivity, val kind: Int)
