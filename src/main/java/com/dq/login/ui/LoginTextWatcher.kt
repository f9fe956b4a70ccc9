/*
 * Watches one login input and, after each edit, updates that field's clear icon and the login
 * button. Action 0 means the phone field and any other value means the code field. The icon shows
 * while its field is non-empty. Both branches read the current texts back from LoginFragment
 * rather than from the edited Editable.
 */
package com.dq.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dq.login.databinding.FragmentLoginBinding

class LoginTextWatcher(private val fragment: LoginFragment, private val binding: FragmentLoginBinding, private val action:Int):
TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Visible at length 1 or more and GONE at 0, so an emptied field also frees the icon's space.
     */
    private fun showOrHideDeleteText() {
        val length = fragment.getPhone().length
        if (length > 0) {
            binding.ivClearPhone.visibility = View.VISIBLE
        } else {
            binding.ivClearPhone.visibility = View.GONE
        }
    }

    private fun showOrHideDeleteText2() {
        val length = fragment.getCode().length
        if (length > 0) {
            binding.ivClearCode.visibility = View.VISIBLE
        } else {
            binding.ivClearCode.visibility = View.GONE
        }
    }

    // Login is enabled only when both inputs are filled
    override fun afterTextChanged(s: Editable) {
        when (action) {
            0 -> {
                showOrHideDeleteText()
                // length > 0 here and isNotEmpty() below are the same test, so both fields need at
                // least one character. For example, a filled phone with an empty code keeps login
                // disabled.
                if (fragment.getPhone().length > 0 && fragment.getCode().length > 0) {
                    fragment.setLoginEnabled(true)
                } else {
                    fragment.setLoginEnabled(false)
                }
            }
            else-> {
                showOrHideDeleteText2()
                if (fragment.getPhone().isNotEmpty() && fragment.getCode().isNotEmpty()) {
                    fragment.setLoginEnabled(true)
                } else {
                    fragment.setLoginEnabled(false)
                }
            }
        }

    }
}
