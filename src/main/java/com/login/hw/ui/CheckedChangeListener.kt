package com.login.hw.ui

import android.widget.CompoundButton

/**
 * The agreement checkbox: ticking it records the consent and hides the agreement tip.
 */
class CheckedChangeListener(private val kind: Int, private val fragment: HWLoginFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.agreed = isChecked
        if (isChecked) {
            fragment.setPanelVisible(false)
        }
    }
}
