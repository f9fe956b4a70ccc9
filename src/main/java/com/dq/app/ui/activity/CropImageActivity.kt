/*
 * Screen for choosing a crop ratio for a bitmap handed over through the companion's enterBitmap.
 * initView sets a white, light-icon status bar with content drawn beneath it. It then fills a
 * horizontal list of ratio options through PhotoEditCropAdapter and loads enterBitmap with Glide
 * into CropBitmapCallback. Finally it routes the flip, rotate, exit and save buttons to
 * CropImageActionListener with action codes 0 to 3. getResources is overridden so lookups use a
 * default Configuration instead of the system's font scale and similar settings.
 */
package com.dq.app.ui.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.dq.app.databinding.ActivityCropImageBinding
import com.dq.beauty.ui.adapter.PhotoEditCropAdapter
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import model.CropRatio

class CropImageActivity : BaseBindingActivity<ActivityCropImageBinding>(ActivityCropImageBinding::inflate), View.OnClickListener {

    companion object {
        /**
         * lateinit, so it must be assigned before this activity's initView runs; reading it in the
         * Glide load while unset throws UninitializedPropertyAccessException.
         */
        lateinit var enterBitmap: Bitmap

        /**
         * Defaults to an empty lambda, so calling it before any caller assigns a handler does
         * nothing rather than failing.
         */
        var cropCallback: (Bitmap) -> Unit = {}
    }

    var currentBitmap: Bitmap? = null
    var cropAdapter: PhotoEditCropAdapter? = null
    /**
     * Starts at 0, the position of the only ratio built with true as its last argument.
     */
    var selectedIndex = 0
    val enabled = true

    override fun initView() {
        run {
            val statusWindow: Window = window
            // 白色状态栏，内容延伸到状态栏下
            statusWindow.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 取消透明状态栏
            statusWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) // 窗口布局占满整个屏幕
            statusWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 由窗口绘制系统栏背景
            statusWindow.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) // 内容延伸到状态栏下
            // ORs into the value set just above, so the layout-stable and fullscreen flags stay;
            // dark icons are needed because the bar is painted white.
            statusWindow.decorView.systemUiVisibility = statusWindow.decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 设置状态栏图标为深色
            statusWindow.statusBarColor = android.graphics.Color.WHITE // 设置状态栏为白色
        }
        run {
            val isPrime = BooleanArray(101) { true }
            isPrime[0] = false
            isPrime[1] = false
            var i = 2
            while (i * i <= 100) {
                if (isPrime[i]) { // 如果i是素数
                    var j = i * i
                    while (j <= 100) {
                        isPrime[j] = false
                        j += i
                    }
                }
                i++
            }
            // Collect prime numbers into a list
            val primeNumbersList = mutableListOf<Int>()
            for (i2 in 2..100) {
                if (isPrime[i2]) {
                    primeNumbersList.add(i2)
                }
            }
            cropAdapter = PhotoEditCropAdapter().apply {
                // Each ratio value is the label's first number divided by its second, for example
                // 3f / 4f = 0.75 for "3:4"; the free-edit entry uses -1.0f instead of a quotient.
                this.items = mutableListOf(
                    CropRatio(R.drawable.icon_crop1, R.drawable.icon_crop1h, -1.0f, "自由编辑", true),
                    CropRatio(R.drawable.icon_crop2, R.drawable.icon_crop2h, 1.0f, "1:1", false),
                    CropRatio(R.drawable.icon_crop3, R.drawable.icon_crop3h, 3f / 4f, "3:4", false),
                    CropRatio(
                        R.drawable.icon_crop4,
                        R.drawable.icon_crop4h,
                        4f / 3f,
                        "4:3",
                        false
                    ),
                    CropRatio(R.drawable.icon_crop5, R.drawable.icon_crop5h, 9f / 16f, "9:16", false),
                    CropRatio(R.drawable.icon_crop6, R.drawable.icon_crop6h, 16f / 9f, "16:9", false),
                    CropRatio(R.drawable.icon_crop8, R.drawable.icon_crop8h, 2 / 3f, "2:3", false),
                    CropRatio(R.drawable.icon_crop7, R.drawable.icon_crop7h, 3 / 2f, "3:2", false),
                    CropRatio(R.drawable.icon_crop9, R.drawable.icon_crop9h, 7f / 5f, "7:5", false)
                )
                // The activity is passed as both clickListener and host, so the adapter can report
                // taps and reach the activity.
                this.clickListener = this@CropImageActivity
                this.host = this@CropImageActivity
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(
                this@CropImageActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.recyclerView.adapter = cropAdapter

            // Turns off scaling on the image view, so only the crop-specific controls change the
            // view.
            binding.imageViewTouch.setScaleEnabled(false)
            // A fresh timestamp signature on each load, together with DiskCacheStrategy.NONE,
            // makes Glide treat every load as new instead of returning a bitmap cached from an
            // earlier enterBitmap.
            val loadTime = System.currentTimeMillis().toString()
            Glide.with(this@CropImageActivity).asBitmap().load(enterBitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .signature(ObjectKey(loadTime)).into(
                    CropBitmapCallback(this@CropImageActivity)
                )

            // Action codes: 0 flip, 1 rotate, 2 exit, 3 save; each listener instance carries its
            // own code.
            binding.clickFanZhuan.setOnClickListener(CropImageActionListener(this@CropImageActivity, 0))
            binding.clickXuanZhuan.setOnClickListener(CropImageActionListener(this@CropImageActivity, 1))
            binding.exitImage.setOnClickListener(CropImageActionListener(this@CropImageActivity, 2))
            binding.saveImage.setOnClickListener(CropImageActionListener(this@CropImageActivity, 3))
        }
    }

    /**
     * Runs on every resource lookup, so the default configuration is reapplied each time rather
     * than only once at startup.
     */
    override fun getResources(): android.content.res.Resources {
        val res = super.getResources()

        // 使用默认配置（如字体缩放），不跟随系统设置
        val configuration = Configuration()
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    override fun onClick(view: android.view.View?) {
    }
}
