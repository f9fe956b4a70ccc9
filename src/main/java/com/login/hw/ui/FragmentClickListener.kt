package com.login.hw.ui

import android.view.View
import util.AppUtils

/**
 * kind 0 closes the sheet, 1 skips sign-in (closes it too), 2 signs in with the Huawei ID: only
 * after the agreement is ticked, otherwise the agreement tip is shown.
 */
class FragmentClickListener(private val fragment: HWLoginFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when (kind) {
            0, 1 -> fragment.dismiss()
            else -> {
                if (!fragment.agreed) {
                    fragment.setPanelVisible(true)
                    return
                }
                fragment.loginLauncher.launch(fragment.helper.value.signInIntent)
            }
        }
    }
}
