/*
 * Second splash step, opened by SplashActivity when the isSplashOpen2 switch is on. onCreate
 * starts a counter timer and, 500 ms later, calls goToNext. goToNext either opens
 * BeautyMainActivity when MainActivity.instance is null or shows the default interstitial over
 * that instance, then finishes. The ad callbacks also call goToNext, and jumpEnabled lets only the
 * first call through. The companion holds two recursive list helpers.
 */
package com.dq.app.ui.activity

import events.EventReporter
import ad.AdManagerHolder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.dq.app.databinding.ActivitySplashBinding
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import java.util.Timer
import java.util.TimerTask

class SplashActivity2 : AppCompatActivity(), SplashADListener {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Backtracking: appends each candidate to nums, recurses from the next number, then
         * removes it, adding a copy to res whenever nums holds 3. Called with index 1 and an empty
         * list, it yields the 10 increasing triples from 1 to 5, from [1,2,3] to [3,4,5].
         */
        fun combine(res: ArrayList<List<Int>>, index: Int, nums: ArrayList<Int>) {
            if (nums.size == 3) {
                res.add(nums.toList())
                return
            }
            // Highest start that still leaves room, size+3: 3 for the first pick, 4 for the
            // second, 5 for the third.
            val endLimit = 5 - (3 - nums.size) + 1
            for (i in index..endLimit) {
                nums.add(i)
                combine(res, i + 1, nums)
                nums.removeAt(nums.size - 1)
            }
        }
        /**
         * Puts each element in turn ahead of every permutation of the rest; [1,2,3] gives 6 lists,
         * starting [1,2,3], [1,3,2], [2,1,3]. Equal elements give repeated lists.
         */
        fun permutations(chars: List<Int>): List<List<Int>> {
            if (chars.size <= 1) return listOf(chars)
            val result = mutableListOf<List<Int>>()
            for (i in chars.indices) {
                val first = chars[i]
                val remain = chars.toMutableList().apply { removeAt(i) }
                val subPermutations = permutations(remain)
                for (subPerm in subPermutations) {
                    result.add(listOf(first) + subPerm)
                }
            }
            return result
        }
    }

    lateinit var binding: ActivitySplashBinding
    var timer: Timer? = null
    /**
     * A one-shot guard here: unlike in SplashActivity, the first goToNext sets it and later calls
     * return.
     */
    var jumpEnabled = false
    var ratio = 50.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val namesStringHashtable = listOf("abc", "abcd", "abcde", "gg")
        val hashes = namesStringHashtable.map { str ->
            str.fold(DEFAULT_VALUE) { acc, char -> (31 * acc + char.code) and 0x7fffffff }
        }
        val namesStringDoubleHashing = listOf("abc", "abcd", "abcde", "gg")
        val hashesDoubleHashing = namesStringDoubleHashing.map { str ->
            val p1 = 2246822507L
            val p2 = 3266489909L
            str.foldIndexed(2654435769L) { e, acc, char -> (acc xor (char.code.toLong() shl (e % 32))) * p1 } xor
                    str.foldIndexed(3210233709L) { e, acc, char -> (acc xor (char.code.toLong() shr (e % 16))) * p2 }
        }
        val nums = listOf(1, 2, 3)
        val permsExample = permutations(nums)
        val combinations = ArrayList<List<Int>>()
        combine(combinations, 1, ArrayList())

        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                ratio += 1.0
            }
        }, 66, 66)

        // Moves on after 500 ms even if no ad callback arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            goToNext()
        }, 500)
    }

    fun goToNext() {
        if (jumpEnabled)
            return
        jumpEnabled = true
        // With no MainActivity instance the main screen is started; otherwise the default
        // interstitial is shown on that instance before this screen finishes.
        if(MainActivity.instance == null){
            startActivity(Intent(this, BeautyMainActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            AdManagerHolder.DEFAULT.showInterstitialAd(
                MainActivity.instance!!,
                null
            )
        }
        finish()
    }

    override fun onADPresent(adLogInfo: AdLogInfo) {
        EventReporter.reportEvent(this, "syxjpzzs_ad_splash_ad2_complete")
    }

    override fun onADClicked(adLogInfo: AdLogInfo) {
        // SplashADClicked
    }

    override fun onADSkip(adLogInfo: AdLogInfo) {
        // SplashADSkip
        goToNext()
    }

    override fun onADTimeOver(adLogInfo: AdLogInfo) {
        // SplashADTimeOver
        goToNext()
    }

    override fun onNoAD(adError: AdError) {
        // 如果获取广告失败，那么就直接跳转
        goToNext()
    }

    override fun onDestroy() {
        timer?.let {
            it.cancel()
            timer = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽 Home 和返回键
        return if (keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else {
            true
        }
    }
}
