/*
 * Clears one login input on click: action 0 empties the phone field and any other value empties
 * the code field. Rapid repeat clicks are ignored through AppUtils.isRapidClick.
 */
package com.dq.login.ui

import util.AppUtils
import android.view.View
import com.dq.login.databinding.FragmentLoginBinding

class ClearInputClickListener(private val binding: FragmentLoginBinding, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0->{
                if (!AppUtils.isRapidClick()) {
                    binding.etPhone.text?.clear()
                }
            }
            else->{
                if (!AppUtils.isRapidClick()) {
                    binding.etCode.text?.clear()
                }
            }
        }

    }
}
