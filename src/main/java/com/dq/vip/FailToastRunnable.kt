/*
 * Shows a short request-failed toast; both modes give the same toast, and requireActivity throws
 * if the fragment is detached.
 */
package com.dq.vip

import android.widget.Toast

class FailToastRunnable(private val fragment: EditBankFragment, private val mode:Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> Toast.makeText(fragment.requireActivity(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(fragment.requireActivity(), "请求失败，请稍后再试", Toast.LENGTH_SHORT).show()
        }
    }
}
