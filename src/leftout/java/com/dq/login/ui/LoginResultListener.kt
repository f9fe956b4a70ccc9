package com.dq.login.ui

/**
 * Told whether a sign-in from the login sheet succeeded (false when the sheet is closed).
 */
interface LoginResultListener {
    fun onLoginResult(success: Boolean)
}
