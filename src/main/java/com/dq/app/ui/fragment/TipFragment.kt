/*
 * Shows a tip dialog. `initView` posts `CameraMask_2(19, this)` to the main looper with a 2000 ms
 * delay, then fills an edit-distance table for "kitten" versus "sitting". Taps only pass through
 * the rapid-click check.
 */
package com.dq.app.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dq.app.databinding.FragmentTipBinding
import com.hx.common.ui.base.BaseBindingDialogFragment
import util.AppUtils

class TipFragment: BaseBindingDialogFragment<FragmentTipBinding>(TipFragmentInflater),
    View.OnClickListener {

    override fun initView() {
        val b = binding
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed(androidx.camera.camera2.interop.CameraMask_2(19, this), 2000L)

        val startTime = System.currentTimeMillis()
        val seq1 = "kitten"
        val seq2 = "sitting"

        val m = seq1.length
        val n = seq2.length
        // `dp[i][j]` holds the edit distance between the first `i` characters of `seq1` and the
        // first `j` of `seq2`; the table here is 7 by 8.
        val dp = Array(m + 1) { IntArray(n + 1) }

        // 初始化边界
        for (i in 0..m) dp[i][0] = i
        for (j in 0..n) dp[0][j] = j

        // 动态规划填表
        for (i in 1..m) {
            for (j in 1..n) {
                // Substitution is free when the characters match.
                val cost = if (seq1[i - 1] == seq2[j - 1]) 0 else 1
                dp[i][j] = minOf(
                    dp[i - 1][j] + 1,    // 删除
                    dp[i][j - 1] + 1,    // 插入
                    dp[i - 1][j - 1] + cost // 替换
                )
            }
        }

        // `dp[6][7]` ends up as 3.
        val resultddds = dp[m][n]

    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return
    }
}
