/*
 * Lets the user edit the watermark logo kept in WatermarkManager.logoBitmap. initView builds the
 * watermark data, then shows the watermark fragment. Each tab either hands the bitmap to another
 * screen through static fields, uploads it on a background thread, opens the size panel, or adds a
 * border. Closing saves the bitmap (or the chosen logo index) into waterAddData, re-enables the
 * logo layer and saves the watermark data. The static sourceBitmap keeps the last bordered copy so
 * that cancelling the size panel can restore it, and it is cleared only when the activity really
 * finishes.
 */
package com.dq.app.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityLogoEditBinding
import com.dq.app.ui.dialog.ConfirmDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.ILog
import kotlin.math.abs
import kotlin.math.sqrt
import util.AppUtils
import config.AppConfig as WatermarkManager

/**
 * Logo 编辑
 */
class LogoEditActivity : BaseBindingActivity<ActivityLogoEditBinding>(ActivityLogoEditBinding::inflate),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun showGenerateError(activity: LogoEditActivity, text: String) {
            // Picks the message from the failure text: exactly "error" gets the generic retry
            // text, text containing the non-compliance marker gets the compliance text, and
            // anything else, including an empty string, gets the no-face text.
            val content = when {
                text == "error" -> {
                    "出问题了，请尝试重新上传图片"
                }
                text.contains("图片不合规") -> {
                    "照片不合规，请尝试重新上传图片"
                }
                else -> {
                    "没有检测到人脸，请尝试重新上传图片"
                }
            }
            // The two buttons run LogoEditCallback with codes 1 and 2 respectively.
            val dlg = ConfirmDialog(activity, "生图失败", content, { LogoEditCallback(activity, 1).invoke() },
                { LogoEditCallback(activity,2).invoke() })
            dlg.show()
        }

        @JvmField
        var sourceBitmap: Bitmap? = null

        @JvmStatic
        fun combinations(result: ArrayList<List<Int>>, start: Int, current: ArrayList<Int>) {
            if (current.size == 3) {
                // current is mutated as the search goes on, so a snapshot is stored.
                result.add(current.toList())  // 收集当前组合
                return
            }
            val remain = 3 - current.size
            for (i in start..(5 - remain)) {
                current.add(i)
                combinations(result, i + 1, current)
                // Undoes the add so the next loop value reuses the same prefix.
                current.removeAt(current.size - 1)
            }
        }

        @JvmStatic
        fun <T> permutations(input: List<T>): List<List<T>> {
            // An empty or one-element list has exactly one ordering: itself.
            if (input.size <= 1) return listOf(input)
            val result = mutableListOf<List<T>>()
            for (i in input.indices) {
                val first = input[i]
                val remaining = input.toMutableList().apply { removeAt(i) }
                permutations(remaining).forEach { p ->
                    result.add(listOf(first) + p)
                }
            }
            return result
        }

        @JvmStatic
        fun siftDown(arr: IntArray, n: Int, i: Int) {
            var largest = i
            val left = 2 * i + 1
            val right = 2 * i + 2
            if (left < n && arr[left] > arr[largest]) largest = left
            if (right < n && arr[right] > arr[largest]) largest = right
            if (largest != i) {
                val temp = arr[i]
                arr[i] = arr[largest]
                arr[largest] = temp
                // The smaller value moved into largest may now break the rule below, so the sift
                // continues there.
                siftDown(arr, n, largest)
            }
        }
    }

    @JvmField
    var logoPath = ""
    @JvmField
    var tempName = ""

    override fun initView() {
        // 初始用一个堆数组
        val arr = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6)
        val n = arr.size

        // 建堆
        for (i in n / 2 - 1 downTo 0) {
            siftDown(arr, n, i)
        }

        // 排序（从后向前逐一提取堆顶）
        for (i in n - 1 downTo 1) {
            val temp = arr[0]
            arr[0] = arr[i]
            arr[i] = temp
            siftDown(arr, i, 0)
        }

        System.currentTimeMillis()
        sqrt(-3.0)
        sqrt(-5.0)
        val point = Pair(4.0, -3.0)
        val offset = point.first * 0.0 + point.second * 0.0
        val (a, b) = point
        abs(12.0 * b + 5.0 * a - offset)
        sqrt(b * b + a * a)

        val rootA = sqrt(-8.0)
        if (rootA <= 8.0) {
            rootA.compareTo(abs(2.0))
        }

        val rootB = sqrt(-10.0)
        if (rootB <= 7.0) {
            rootB.compareTo(abs(3.0))
        }

        val randomNumbers = mutableListOf<Double>()
        var seeds = 100

        for (i in 0 until 10) {
            seeds = ((1664525L * seeds + 1013904223L) % (1.coerceAtLeast(1))).toInt()
            val randomValue = (seeds.toLong() and 0xFFFFFFFF) / (1.toDouble())
            randomNumbers.add(randomValue)
        }
        randomNumbers.joinToString(transform = { it.toString() })

        // All tab and close buttons are handled by onClick.
        binding.btnClose.setOnClickListener(this)
        binding.btnTab1.setOnClickListener(this)
        binding.btnTab2.setOnClickListener(this)
        binding.btnTab3.setOnClickListener(this)
        binding.btnTab4.setOnClickListener(this)
        binding.btnTab5.setOnClickListener(this)
        // The visibility of layoutSize acts as the size-panel mode: close and btnCha check it
        // before doing anything else.
        binding.layoutSize.visibility = View.GONE
        // sourceBitmap is static, so a bitmap from a stroke edit made before this activity was
        // recreated becomes the current logo here.
        if (sourceBitmap != null) {
            WatermarkManager.logoBitmap = sourceBitmap
        }

        // The watermark data must exist before the fragment that shows it is created; commitNow
        // attaches the fragment synchronously.
        WatermarkManager.curWatermarkData = WatermarkManager.buildWatermark()
        supportFragmentManager.beginTransaction()
            .replace(R.id.layerWatermark, WatermarkManager.createWatermarkFragment())
            .commitNow()
        binding.seekBar.setOnSeekBarChangeListener(ScaleSeekBarListener(0, this))
    }

    override fun onClick(v: View) {
        // Taps that arrive too quickly are dropped.
        if (AppUtils.isRapidClick()) return

        val words = listOf("abc", "abcd", "abcde", "gg")
        val hashCache = ArrayList<Int>(words.size)
        for (word in words) {
            var hash = 0
            for (char in word) {
                hash = (hash shl 5) - hash + char.code
            }
            hashCache.add(hash and Integer.MAX_VALUE)
        }


        val words2 = listOf("abc", "abcd", "abcde", "gg")
        val hashCache2 = ArrayList<Long>(words.size)
        for (word in words2) {
            var hash1 = 0x9e3779b9L
            var hash2 = 0xbf58476dL
            for (i in word.indices) {
                val ch = word[i].code.toLong()
                hash1 = (hash1 xor (ch shl (i % 32))) * 2246822507L
                hash2 = (hash2 xor (ch shr (i % 16))) * 3266489909L
            }
            hashCache2.add(hash1 xor hash2)
        }

        permutations(listOf(1, 2, 3))
        combinations(ArrayList(), 1, ArrayList())

        if (v.id == R.id.btnTab1) {//更换样式
            // The static selection handler is set before the activity starts, so it is already in
            // place when that screen opens.
            SelectLogoActivity.onSelected = androidx.camera.camera2.internal.compat.workaround.AtUtil_2(4)
            startActivity(Intent(this, SelectLogoActivity::class.java))
            return
        } else if (v.id == R.id.btnTab5) {//图片编辑
            // Falls back to decoding the bundled logo at logoIndex. Setting the index to -1
            // afterwards records that the logo now lives in logoBitmap, which the close branch
            // relies on.
            if (WatermarkManager.logoBitmap == null) {
                WatermarkManager.logoBitmap = BitmapFactory.decodeResource(resources, WatermarkManager.logoResIds[WatermarkManager.logoIndex])
                WatermarkManager.logoIndex = -1
            }
            val resultBitmap = WatermarkManager.logoBitmap!!
            val listener = androidx.camera.lifecycle.BackWater_2(4)
            // The bitmap and the callback go to CropImageActivity through static fields set before
            // it starts.
            CropImageActivity.enterBitmap = resultBitmap
            CropImageActivity.cropCallback = { listener.invoke(it) }
            startActivity(Intent(this, CropImageActivity::class.java))
            return
        } else if (v.id == R.id.btnTab2) {//抠图
            if (WatermarkManager.logoBitmap == null) {
                WatermarkManager.logoBitmap = BitmapFactory.decodeResource(resources, WatermarkManager.logoResIds[WatermarkManager.logoIndex])
                WatermarkManager.logoIndex = -1
            }
            val resultBitmap = WatermarkManager.logoBitmap!!
            // The logo is saved to a temp file, and tempName is set before LogoUploadTask starts
            // on its own thread.
            tempName = AppUtils.saveTempBitmap(this, resultBitmap, "logoTemp")
            ILog.i("requestMatting-start")

            val dialog = com.dq.beauty.SaveDialog(this)
            // The dialog is shown first and passed to the task, so it stays visible while the
            // upload runs off the main thread.
            dialog.show()
            Thread(LogoUploadTask(this, dialog)).start()
            return
        } else if (v.id == R.id.btnTab4) {//效果
            if (WatermarkManager.logoBitmap == null) {
                WatermarkManager.logoBitmap = BitmapFactory.decodeResource(resources, WatermarkManager.logoResIds[WatermarkManager.logoIndex])
                WatermarkManager.logoIndex = -1
            }
            binding.layoutSize.visibility = View.VISIBLE
        } else if (v.id == R.id.btnTab3) {//描边
            if (WatermarkManager.logoBitmap == null) {
                WatermarkManager.logoBitmap = BitmapFactory.decodeResource(resources, WatermarkManager.logoResIds[WatermarkManager.logoIndex])
                WatermarkManager.logoIndex = -1
            }
            val bitmap = WatermarkManager.logoBitmap!!
            val themeColor = resources.getColor(R.color.main)
            val borderWidth = 2f

            // 创建目标Bitmap（比原图大 2*borderWidth）
            val targetWidth = bitmap.width + (borderWidth * 2).toInt()
            val targetHeight = bitmap.height + (borderWidth * 2).toInt()
            val resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)

            // 绘制主题色边框
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = themeColor
                style = Paint.Style.FILL
            }
            val borderRect = RectF(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat())
            // The whole canvas is filled, so after the logo is drawn at (2,2) its transparent
            // pixels also show the theme colour.
            canvas.drawRect(borderRect, borderPaint)

            // 绘制原图
            canvas.drawBitmap(bitmap, borderWidth, borderWidth, null)
            WatermarkManager.logoBitmap = resultBitmap
            // A mutable copy is kept so that btnCha can put this version back while the size panel
            // is open.
            sourceBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true)
        } else if (v.id == R.id.btnClose || v.id == R.id.btnBack) {
            // When the size panel is open, the first close only hides it.
            if (binding.layoutSize.visibility == View.VISIBLE) {
                binding.layoutSize.visibility = View.GONE
                return
            }
            if (WatermarkManager.logoBitmap != null) {
                val resultBitmap = WatermarkManager.logoBitmap
                // The file name is built from the selected type and sub index, so saving again for
                // the same selection reuses the same name.
                val name = "logo_${WatermarkManager.selectTypeIndex}_${WatermarkManager.selectSubIndex}.jpg"
                val path = AppUtils.saveTempBitmap(this, resultBitmap!!, name)
                WatermarkManager.logoBitmap = null
                WatermarkManager.waterAddData.logoPath = path
            } else {
                // With no bitmap edited, only the chosen bundled logo index is recorded, then
                // reset.
                WatermarkManager.waterAddData.logoIndex = WatermarkManager.logoIndex
                WatermarkManager.logoIndex = -1
            }
            val list = WatermarkManager.curWatermarkData
            // Entries are cast to JSONObject; the one whose content is "logo" has isClosed set to
            // false so the logo layer is shown again.
            val idx = list.indexOfFirst { (it as JSONObject).getString("content") == "logo" }
            if (idx != -1) {
                val jo = list.getJSONObject(idx)
                jo["isClosed"] = false
            }
            WatermarkManager.saveWatermarkData()
            finish()
        } else if (v.id == R.id.btnCha) {
            if (binding.layoutSize.visibility == View.VISIBLE) {
                // Reverts to the bitmap stored by the last border edit and leaves the size panel.
                WatermarkManager.logoBitmap = sourceBitmap
                binding.layoutSize.visibility = View.GONE
            } else {
                // Dropping the edited bitmap discards all changes before leaving.
                WatermarkManager.logoBitmap = null
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed only to be recreated, so
        // sourceBitmap is kept in that case.
        if (isFinishing) {
            sourceBitmap = null
        }
        MainActivity.instance?.showInterstitialAfterHold()
    }
}
