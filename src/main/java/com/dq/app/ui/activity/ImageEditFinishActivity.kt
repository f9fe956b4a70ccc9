/*
 * Shows a preview bitmap handed over through the companion field and lays a swappable watermark
 * fragment over it. The watermark button builds the current watermark from WatermarkManager,
 * commits its fragment into layerWatermark and, for most types, scales and offsets layerCenter. It
 * then opens a list dialog that rebuilds the fragment when a choice is made. Download captures the
 * whole root view as a bitmap, saves it to the gallery and to a temp file, and passes that file's
 * path to SaveImageFinishActivity before closing.
 */
package com.dq.app.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.dq.app.databinding.ActivityImageEditFinishBinding
import com.dq.app.ui.fragment.WatermarkListFragment
import util.AppUtils as ImageUtils
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import com.dq.app.ui.watermark.WatermarkLayerNull
import config.AppConfig as WatermarkManager

class ImageEditFinishActivity : BaseBindingActivity<ActivityImageEditFinishBinding>(
    ActivityImageEditFinishBinding::inflate
), View.OnClickListener {

    companion object {
        /**
         * Filled by the caller before this activity starts and read once in initView; if it is
         * null the image view is left empty.
         */
        var previewBitmap: Bitmap? = null
    }

    override fun initView() {
        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
        binding.btnWater.setOnClickListener(this)

        // 设置预览
        binding.img.setImageBitmap(previewBitmap)

        // Posted so the empty placeholder layer is committed after layerCenter is attached, not
        // during the inflate pass.
        binding.layerCenter.post {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermark, WatermarkLayerNull())
                .commitNow()
        }
        // Fires on every layout pass, so the pivot tracks layerCenter's current size: a 300x200
        // layer gets pivot (300, 200), and any scale shrinks it toward that fixed bottom-right
        // corner.
        binding.layerWatermark.viewTreeObserver.addOnGlobalLayoutListener {
            // 以右下角作为缩放中心
            binding.layerCenter.pivotX = binding.layerCenter.width.toFloat()
            binding.layerCenter.pivotY = binding.layerCenter.height.toFloat()
        }
    }

    override fun onClick(v: View) {
        // Taps reported as rapid repeats are dropped for every button.
        if (ImageUtils.isRapidClick()){
            return
        }
        when (v.id) {
            R.id.btnClose-> {
                finish()
            }
            R.id.btnBack -> {
                finish()
            }
            R.id.btnWater -> {
                // The watermark data is rebuilt before the fragment is created, in the same order
                // the selection callback below uses.
                WatermarkManager.curWatermarkData = WatermarkManager.buildWatermark()
                val fragment = WatermarkManager.createWatermarkFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.layerWatermark, fragment)
                    .commitNow()

                // Scale and margin are applied only when selectTypeIndex is not 1000 and the type
                // is not special; otherwise layerCenter keeps its previous scale and margin. For
                // example, curSize 0.5 halves the layer around its bottom-right pivot.
                if (WatermarkManager.selectTypeIndex!=1000 && !WatermarkManager.isSpecialWatermarkType()){
                    val layerScale = WatermarkManager.curSize
                    // 设置最终缩放比例（例如 0.5 = 缩小一半）
                    binding.layerCenter.scaleX = layerScale
                    binding.layerCenter.scaleY =layerScale

                    // 设置距离右侧的边距
                    val layoutParams = binding.layerCenter.layoutParams as ViewGroup.MarginLayoutParams
                    // curWidth is taken as dp and converted to pixels for the end margin.
                    layoutParams.marginEnd = DisplayUtil.dp2px(this,WatermarkManager.curWidth)
                    binding.layerCenter.layoutParams = layoutParams
                }


                // Picking an entry only swaps the fragment; the scale and margin set above are not
                // recalculated.
                WatermarkListFragment {
                    // 选择水印后刷新水印层
                    WatermarkManager.curWatermarkData = WatermarkManager.buildWatermark()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.layerWatermark, WatermarkManager.createWatermarkFragment())
                        .commitNow()
                }.show(supportFragmentManager, "WatermarkListFragment")
            }
            R.id.btnDownload -> {
                // 截取布局为 Bitmap
                binding.root.isDrawingCacheEnabled = true
                // The cache is copied before caching is disabled, since disabling it releases the
                // cached bitmap.
                val bitmap = Bitmap.createBitmap(binding.root.drawingCache)
                binding.root.isDrawingCacheEnabled = false

                // 保存到相册
                ImageUtils.saveBitmapToGallery(this, bitmap)

                // The same capture goes to a temp file, and only that path reaches the next
                // screen.
                val tempPath = ImageUtils.saveTempBitmap(this, bitmap, "temp.jpg")

                // UI 切换
                SaveImageFinishActivity.imagePath = tempPath
                startActivity(Intent(this, SaveImageFinishActivity::class.java))
                // Finishing here means going back from the save screen skips this editor.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every exit path, including after a download, and only when MainActivity.instance
        // is non-null.
        MainActivity.instance?.showInterstitialAfterHold()
    }
}
