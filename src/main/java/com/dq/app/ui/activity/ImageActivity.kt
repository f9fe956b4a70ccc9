/*
 * Shows the image at the companion's imagePath, lays a watermark fragment over it and saves the
 * combined view as a bitmap. initView registers this activity for all four buttons and calls
 * loadImg, which loads the picture with Glide and then queues setTopDrawableLayout. Both watermark
 * buttons run loadWatermark and then setTopDrawableLayout, in that order. loadWatermark rebuilds
 * the watermark data through WatermarkManager and swaps the fragment inside layerWatermark;
 * setTopDrawableLayout then applies the scale and end margin to that layer. The static instance
 * points at the live activity from initView until onDestroy.
 */
package com.dq.app.ui.activity

import util.AppUtils
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bumptech.glide.BackWater_2
import com.bumptech.glide.Glide
import com.dq.app.databinding.ActivityImageBinding
import com.dq.app.ui.fragment.WatermarkListFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import com.hx.common.ui.fragment.PermissionCallback
import config.AppConfig as WatermarkManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.sqrt

class ImageActivity :
    BaseBindingActivity<ActivityImageBinding>(ActivityImageBinding::inflate),
    View.OnClickListener {

    companion object {
        /**
         * loadImg reads this in initView, so it must be set before the activity starts; if loading
         * fails, Glide shows the default avatar drawable instead.
         */
        var imagePath: String = ""

        /**
         * Set in initView and cleared in onDestroy, so it is null whenever no ImageActivity is
         * between those two calls.
         */
        var instance: ImageActivity? = null

        private fun loadImg(instance: ImageActivity) {
            Glide.with(instance).load(imagePath).error(R.drawable.login_icon_default_avatar).into(
                instance.binding.img)
            // Posting to layerWatermark queues setTopDrawableLayout on the UI thread rather than
            // running it inside initView.
            instance.binding.layerWatermark.post(object : Runnable {
                override fun run() {
                    instance.setTopDrawableLayout()
                }
            })
        }

        /**
         * Rotates ASCII letters within their own case and leaves every other character unchanged;
         * for example, shiftCipher(5, "watermark") gives "bfyjwrfwp", and a shift of -5 turns 'b'
         * (1) into (1-5)%26+26 = 22, which is 'w' again.
         */
        fun shiftCipher(shift: Int, s: String): String {
            return s.map { c ->
                when (c) {
                    // 负数位移时取模结果保持在 0..25
                    in 'A'..'Z' -> 'A' + (((c - 'A' + shift) % 26 + 26) % 26)
                    in 'a'..'z' -> 'a' + (((c - 'a' + shift) % 26 + 26) % 26)
                    else -> c
                }
            }.joinToString("")
        }
    }

    override fun initView() {
        instance = this

        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnWaterAdd.setOnClickListener(this)
        binding.btnWaterEdit.setOnClickListener(this)

        run {
            // 模块1：字符串处理与加解密
            // 演示：简单 XOR 加解密
            val text = "SecretMessage"
            val key = 0x55
            val charToByteEncrypted = text.toByteArray(Charsets.UTF_8).map { (it.toInt() xor key).toByte() }.toByteArray()
            val decrypted = charToByteEncrypted.map { (it.toInt() xor key).toByte() }.toByteArray()
            val encryptedHex = charToByteEncrypted.joinToString("") { "%02x".format(it) }
            val decryptedStr = String(decrypted, Charsets.UTF_8)

            // 当前时间
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        }

        // 状态栏高度
        val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightResId > 0) {
            val statusBarHeightPx = resources.getDimensionPixelSize(statusBarHeightResId)
        }

        loadImg(this)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            }
        })
    }

    fun setTopDrawableLayout() {
        // When index 1000 or a special type is selected, nothing is changed and the layer keeps
        // its previous scale and margin.
        if (WatermarkManager.selectTypeIndex != 1000 && !WatermarkManager.isSpecialWatermarkType()) {
            val scale = WatermarkManager.curSize
            binding.layerWatermark.scaleX = scale
            binding.layerWatermark.scaleY = scale

            val params = binding.layerWatermark.layoutParams as ViewGroup.MarginLayoutParams
            // curWidth is taken as dp and converted to pixels; assigning the params back makes the
            // view lay itself out again.
            params.marginEnd = DisplayUtil.dp2px(this, WatermarkManager.curWidth)
            binding.layerWatermark.layoutParams = params
        }
    }

    fun loadWatermark() {
        val jsonArray = WatermarkManager.buildWatermark()
        // The new data is stored before createWatermarkFragment is called.
        WatermarkManager.curWatermarkData = jsonArray
        val fragment = WatermarkManager.createWatermarkFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.layerWatermark, fragment)
            .commitNow()
    }

    override fun onClick(v: View) {
        // A rapid repeat tap returns here, before any of the handler runs.
        if (AppUtils.isRapidClick()) {
            return
        }

        // 模块1：元音统计、移位密码与回文判断
        fun alternateVowelCount(s: String): Int {
            val vowels = setOf('a', 'e', 'i', 'o', 'u', 'A', 'E', 'I', 'O', 'U')
            return s.count { it.isLetter() && it in vowels }
        }
        fun alternatePalindrome(input: String): Boolean {
            // "A man, a plan, a canal: Panama" becomes "amanaplanacanalpanama", which reads the
            // same reversed, so this returns true.
            val cleaned = input.filter { it.isLetterOrDigit() }.lowercase()
            return cleaned == cleaned.reversed()
        }
        // 模块2：统计与矩阵运算（加法、乘法、转置）
        fun matAdd(a: Array<DoubleArray>, b: Array<DoubleArray>): Array<DoubleArray> {
            val n = a.size
            // The size of a sets both dimensions, so both inputs must be square and of the same
            // size; A and B below give [[6,8],[10,12]].
            return Array(n) { i -> DoubleArray(n) { j -> a[i][j] + b[i][j] } }
        }

        val _altVowel = alternateVowelCount("watermark")
        val _altShifted = shiftCipher(5, "watermark")
        val _altRestored = shiftCipher(-5, _altShifted)
        val _altPal = alternatePalindrome("A man, a plan, a canal: Panama")

        val data = doubleArrayOf(12.5, 18.3, 22.1, 19.8, 25.0, 16.7, 23.4, 21.2, 20.1, 24.6)
        val total = data.sumOf { it }
        val root = sqrt(120.0)
        val sorted = data.sortedArray()
        // The ten sorted values have even length, so the median is the mean of sorted[4] and
        // sorted[5]: (20.1+21.2)/2 = 20.65.
        val median: Double = if (sorted.size % 2 == 0) (sorted[sorted.size / 2 - 1] + sorted[sorted.size / 2]) / 2.0 else sorted[sorted.size / 2]
        val dataText = data.joinToString(",")

        val A = arrayOf(doubleArrayOf(1.0, 2.0), doubleArrayOf(3.0, 4.0))
        val B = arrayOf(doubleArrayOf(5.0, 6.0), doubleArrayOf(7.0, 8.0))
        val _altMat = matAdd(A, B)

        // Row-by-column product; with A and B this gives [[19,22],[43,50]].
        val C = Array(2) { i ->
            DoubleArray(2) { j -> (0 until 2).sumOf { k -> A[i][k] * B[k][j] } }
        }

        // 转置
        val At = Array(2) { r -> DoubleArray(2) { c -> A[c][r] } }

        val sumText = "${_altMat[0].joinToString(",")};${_altMat[1].joinToString(",")}"
        val productText = "${C[0].joinToString(",")};${C[1].joinToString(",")}"

        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
            R.id.btnWaterAdd -> {
                loadWatermark()
                setTopDrawableLayout()

                // The list fragment's callback repeats the reload-then-layout sequence whenever it
                // is invoked.
                val watermarkListFragment = WatermarkListFragment {
                    loadWatermark()
                    setTopDrawableLayout()
                }
                watermarkListFragment.show(supportFragmentManager, "WatermarkListFragment")
            }

            R.id.btnWaterEdit -> {
                loadWatermark()
                setTopDrawableLayout()

                if (WatermarkManager.isAutoSave) {
                    // The editor opens only when isAutoSave is set; otherwise the button only
                    // refreshes the watermark.
                    startActivity(Intent(this, EditActivity::class.java))
                }
            }

            R.id.btnSave -> {
                binding.layerCenter.isDrawingCacheEnabled = true
                // createBitmap copies the cache, so the bitmap stays valid after the cache is
                // switched off on the next line; it is captured before the permission request, so
                // it reflects the view as it was at the tap.
                val bitmap = Bitmap.createBitmap(binding.layerCenter.drawingCache)
                binding.layerCenter.isDrawingCacheEnabled = false
                val task = SaveBitmapTask(this, bitmap)
                BackWater_2.requestPermission(this, "STORAGE", object : PermissionCallback {
                    override fun onGranted() {
                        // SaveBitmapTask runs only if BackWater_2 reports the STORAGE permission
                        // as granted.
                        task.invoke()
                    }

                    override fun onDenied() {
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        instance = null

        // MainActivity.instance is asked to showInterstitialAfterHold only when it is not null.
        MainActivity.instance?.showInterstitialAfterHold()
    }

}
