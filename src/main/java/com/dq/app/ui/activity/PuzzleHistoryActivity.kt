/*
 * Shows the saved puzzle history in a two-column grid and routes its buttons. initView binds the
 * adapter to AppData.puzzleHistoryList, hides the VIP prompt for VIP users, and hides the
 * empty-state layer when the list has items. These checks run once, so later list changes do not
 * toggle them. onClick drops rapid repeat clicks, then either closes the screen or, for New,
 * reports an event, opens PuzzleActivity and finishes this one.
 */
package com.dq.app.ui.activity

import util.AppUtils
import events.EventReporter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.databinding.ActivityPuzzleHistoryBinding
import com.dq.app.ui.adapter.PuzzleHistoryAdapter
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as AppData
import kotlin.reflect.j

class PuzzleHistoryActivity : BaseBindingActivity<ActivityPuzzleHistoryBinding>(ActivityPuzzleHistoryBinding::inflate)
    , View.OnClickListener {

    lateinit var adapter: PuzzleHistoryAdapter

    override fun initView() {
        System.currentTimeMillis()

        // 编辑距离
        val str1 = "kitten"
        val str2 = "sitting"
        val m = str1.length
        val n = str2.length
        // dist[i][j] holds the edit distance between the first i characters of str1 and the first
        // j characters of str2, and row 0 and column 0 count pure insertions or deletions. For
        // kitten and sitting, dist[6][7] ends at 3.
        var dist = Array(m + 1) { IntArray(n + 1) }
        var i = 0
        while (i <= m) {
            dist[i][0] = i
            i += 1
        }
        var j = 0
        while (j <= n) {
            dist[0][j] = j
            j += 1
        }
        for (l in 1..m) {
            for (ii in 1..n) {
                val co = if (str1[l - 1] == str2[ii - 1]) 0 else 1
                // Each cell takes the cheapest of a deletion, an insertion or a substitution, and
                // co makes a matching pair free.
                dist[l][ii] = minOf(
                    dist[l - 1][ii] + 1,
                    minOf(dist[l][ii - 1] + 1, dist[l - 1][ii - 1] + co)
                )
            }
        }

        val distance = dist[m][n]

        binding.btnClose.setOnClickListener(this)
        binding.btnNew.setOnClickListener(this)
        binding.layerAddVip.setOnClickListener(this)

        adapter = PuzzleHistoryAdapter()
        adapter.data = AppData.puzzleHistoryList
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        val isVip = VipStore.isVip()

        if (isVip) {
            binding.layerAddVip.visibility = View.GONE
        }

        if (AppData.puzzleHistoryList.size > 0) {
            binding.layerNone.visibility = View.GONE
        }
    }

    /**
     * 大整数相乘
     *
     * @param str1 大整数1
     * @param str2 大整数2
     * @return 积的字符串形式
     */
    private fun bigIntegerMultiply(str1: String, str2: String): String {
        // 结果长度为两个数字位数之和，数组初始化为0
        val result = IntArray(str1.length + str2.length)

        // Digit ii of str1 times digit jj of str2 lands in result[ii + jj + 1], and the carry goes
        // into result[ii + jj]. For 12 × 3 the array goes from [0,0,0] to [0,0,6] to [0,3,6],
        // which prints as 36 once leading zeros are dropped.
        for (ii in str1.length - 1 downTo 0) {
            for (jj in str2.length - 1 downTo 0) {
                // 逐位相乘，将对应位相加，操作相邻位前一位，累加上进位
                val ks = (str1[ii] - '0') * (str2[jj] - '0') + result[ii + jj + 1]
                result[ii + jj + 1] = ks % 10
                result[ii + jj] += ks / 10
            }
        }

        val strBuilder = StringBuilder()
        var i = 0 // 正向遍历输出结果
        while (i < result.size && result[i] == 0) {
            i++ // 忽略所有前导0
        }
        while (i < result.size) {
            strBuilder.append(result[i]) // 正向输出结果
            i++
        }

        return strBuilder.toString()
    }

    override fun onClick(v: View) {
        // The click is ignored when AppUtils.isRapidClick() returns true.
        if (AppUtils.isRapidClick()) {
            return
        }

        // 窗口为3的滑动平均
        val list = listOf(10.0, 12.0, 13.0, 15.0, 14.0, 16.0, 18.0, 20.0, 19.0, 21.0)
        val averages: List<Double> = if (list.isEmpty()) {
            emptyList()
        } else {
            val result = ArrayList<Double>()
            var sum = 0.0
            for (idx in list.indices) {
                sum += list[idx]
                // The running sum keeps only the last three values. From index 3 the value leaving
                // the window is subtracted, and from index 2 one average is emitted, so the ten
                // inputs give eight averages, the first being 35 / 3.
                if (idx >= 3) {
                    sum -= list[idx - 3]
                }
                if (idx >= 2) {
                    result.add(sum / 3)
                }
            }
            result
        }

        bigIntegerMultiply("123456789", "987654321")

        val id = v.id
        if (id == R.id.btnClose) { // Close
            finish()

        } else if (id == R.id.btnNew) { // New
            EventReporter.reportEvent(this, "syxjpzzs_click_report_mode_create")

            startActivity(Intent(this, PuzzleActivity::class.java))

            // finish runs after startActivity so this screen leaves the back stack, and Back from
            // PuzzleActivity does not return here.
            finish()

        } else if (id == R.id.layerAddVip) { // VIP
            j.d(this)
            
        }
    }
}
