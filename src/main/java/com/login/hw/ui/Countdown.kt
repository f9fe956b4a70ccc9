package com.login.hw.ui

import android.os.CountDownTimer

/**
 * Hides the agreement tip three seconds after it was shown.
 */
class Countdown(private val fragment: HWLoginFragment, private val kind: Int) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (fragment.isAdded) {
            fragment.setPanelVisible(false)
        }
    }
}
