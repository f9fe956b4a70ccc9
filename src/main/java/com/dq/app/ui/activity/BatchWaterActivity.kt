/*
 * Shows a swipeable preview of the batch images with a watermark layer on top, and saves that
 * layer either once or once per chosen time. ViewPager2 pages through the images from
 * AppUtils.getBatchJsonArray(), and a horizontal indicator list plus the title follow the current
 * page. While the screen is open the watermark selection is parked at 1000/1000, so setupWatermark
 * hides the layer until a watermark is picked from WatermarkListFragment. On save, either a Timer
 * steps the fragment through each time in batchDataList and grabs one frame per tick, or a single
 * frame is grabbed; then BatchWaterTask starts on a new thread. onDestroy puts the selection
 * indices back.
 */
package com.dq.app.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ActivityBatchWaterBinding
import com.dq.app.ui.adapter.BatchImageAdapter
import com.dq.app.ui.adapter.IndicatorAdapter
import com.dq.app.ui.bean.BatchTimeBean
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.ui.watermark.BaseBindingWatermarkFragment
import com.dq.beauty.SaveDialog as LoadingDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import config.AppConfig as WatermarkManager
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread
import kotlin.math.min
import util.AppUtils

class BatchWaterActivity : BaseBindingActivity<ActivityBatchWaterBinding>(ActivityBatchWaterBinding::inflate), View.OnClickListener {
    /**
     * savedTypeIndex and savedValueB hold the selection indices from before the screen opened, so
     * onDestroy can restore them.
     */
    private var savedTypeIndex = 0
    private var savedValueB = 0
    private lateinit var batchImageAdapter:BatchImageAdapter
    /**
     * Zero-based page index; only onPageSelected changes it.
     */
    private var currentPosition = 0
    private lateinit var indicatorAdapter: IndicatorAdapter
    private val indicatorStates = ArrayList<Int>()    // 0: unselected, 1: selected

    private lateinit var curWatermarkFragment: BaseBindingWatermarkFragment
    /**
     * Assigned only by the BatchTimeActivity.onSave callback, so it stays uninitialized until the
     * user saves times there; the save path checks isInitialized first.
     */
    lateinit var batchDataList: List<BatchTimeBean>
    private var timer: Timer? = null
    var isSaving = false
    var savedBitmap:Bitmap? = null
    lateinit var progressDialog: LoadingDialog
    /**
     * Gets one ARGB_8888 frame per batch entry, in batchDataList order; it is cleared at the start
     * of each save.
     */
    val pendingBitmaps = mutableListOf<Bitmap>()
    companion object {
        @JvmField
        var batchJsonArray: JSONArray? = null
    }
    override fun initView() {
        System.currentTimeMillis()
        var dist = Array(7){IntArray(8)}
        for(i in 0..6) dist[i][0] = i
        for(j in 0..7) dist[0][j] = j
        for(i in 1..6) for(j in 1..7)
            dist[i][j] = min(dist[i-1][j]+1, min(dist[i][j-1]+1,dist[i-1][j-1] + if("kitten"[i-1] == "sitting"[j-1]) 0 else 1))
        dist[6][7]
        // The values read here are written back into selectTypeIndex and
        // selectSubIndex in onDestroy. Setting both to 1000 here lasts only while this screen is
        // open.
        savedTypeIndex = WatermarkManager.selectTypeIndex
        savedValueB = WatermarkManager.selectSubIndex
        WatermarkManager.selectTypeIndex = 1000
        WatermarkManager.selectSubIndex = 1000
        // 添加关闭和保存按钮的点击事件
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        //监听点击事件
        binding.btnBatch1.setOnClickListener(this)
        binding.btnBatch2.setOnClickListener(this)
        binding.btnBatch3.setOnClickListener(this)

        // 初始化指示器适配器
        indicatorAdapter = IndicatorAdapter()
        // The adapter is given this list once; updateIndicator refills the same list in place
        // instead of assigning a new one.
        indicatorAdapter.data = indicatorStates
        binding.recyclerViewIndicator.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewIndicator.adapter = indicatorAdapter

        batchImageAdapter = BatchImageAdapter()
        batchImageAdapter.data = AppUtils.getBatchJsonArray()
        batchImageAdapter.notifyDataSetChanged()

        binding.viewPager.apply {
            adapter = batchImageAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // 添加新的页面变化监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    updateIndicator()
                }
            })
        }

        // 初始化指示器
        updateIndicator()
        binding.layerWatermark.post() {
            // 在视图布局完成后执行
        }

        val viewTreeObserver: ViewTreeObserver = binding.root.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener {
            // 布局完成后的操作
        }

        setupWatermark()
        // The scale and end margin apply only when selectTypeIndex is not the 1000 value set above
        // and the watermark is not a special type.
        if(WatermarkManager.selectTypeIndex != 1000 && !WatermarkManager.isSpecialWatermarkType()){
            var ss:Float = WatermarkManager.curSize
            binding.layerWatermark.scaleX = ss
            binding.layerWatermark.scaleY = ss
            var layparams = binding.layerWatermark.layoutParams as ViewGroup.MarginLayoutParams
            // curWidth is in dp and is converted to pixels for the end margin.
            layparams.marginEnd = DisplayUtil.dp2px(this, WatermarkManager.curWidth)
            binding.layerWatermark.layoutParams = layparams
        }

    }

    /**
     * Rebuilds the indicator list so only currentPosition holds 1; with 4 images on page 2 it
     * becomes 0,0,1,0.
     */
    private fun updateIndicator() {
        indicatorStates.clear()
        AppUtils.getBatchJsonArray().forEachIndexed { index, _ ->
            indicatorStates.add(if (index == currentPosition) 1 else 0)
        }
        indicatorAdapter.notifyDataSetChanged()
        binding.title.setText("预览（${currentPosition+1}/${AppUtils.getBatchJsonArray().size}）")
    }

    /**
     * 1000/1000 means no watermark is chosen, so the layer is hidden and curWatermarkFragment is
     * left unassigned. Otherwise the fragment is replaced in layerWatermark, and commitNow
     * attaches it before the method returns. The WatermarkListFragment callback runs this again
     * after each pick.
     */
    private fun setupWatermark() {
        // 初始化水印配置
        if(WatermarkManager.selectTypeIndex == 1000 && WatermarkManager.selectSubIndex == 1000){
            //当没有选中
            binding.layerWatermark.setVisibility(View.GONE)
        }else{
            binding.layerWatermark.setVisibility(View.VISIBLE)
            WatermarkManager.curWatermarkData = WatermarkManager.buildWatermark() // 使用水印数据类
            // 加载选中的水印Fragment
            curWatermarkFragment = WatermarkManager.createWatermarkFragment()

            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermark, curWatermarkFragment)
                .commitNow()
        }
    }

    override fun onClick(v: View){
        when(v.id){
            R.id.btnClose -> finish()
            R.id.btnSave -> {
                // A new dialog is created and shown on every save press.
                progressDialog = LoadingDialog(this)
                progressDialog.show()
                pendingBitmaps.clear()

                // 检查批量数据列表
                if (::batchDataList.isInitialized && ::curWatermarkFragment.isInitialized && batchDataList.size == AppUtils.getBatchJsonArray().size) {
                    isSaving = true
                    WatermarkManager.isEditing = true
                    var currentIndex = 0
                    // The first time is applied now, so the first tick 300 ms later captures it.
                    curWatermarkFragment.updateTime(batchDataList[currentIndex].time)

                    // 启动定时器
                    timer = Timer()
                    // Timer ticks run off the UI thread, so the drawing is posted with
                    // runOnUiThread. With 3 entries: 300 ms grabs entry 0 and applies time 1, 600
                    // ms grabs entry 1, 900 ms grabs entry 2, reaches size 3, and cancels.
                    timer!!.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                // The layer is drawn with the time of the current entry before the
                                // next time is applied, one frame per image.
                                val view = binding.layerWatermarkContainer
                                val frame = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                                view.draw(Canvas(frame))
                                pendingBitmaps.add(frame)
                                // currentIndex is captured by the closure and shared across ticks;
                                // it is only touched on the UI thread.
                                currentIndex++
                                if (currentIndex < batchDataList.size) {
                                    curWatermarkFragment.updateTime(batchDataList[currentIndex].time)
                                } else {
                                    timer?.cancel()
                                    // Starts only after every frame is in pendingBitmaps.
                                    thread(block = BatchWaterTask(this@BatchWaterActivity, 1))
                                }
                            }
                        }
                    }, 300L, 300L)
                } else {
                    // 保存水印位图
                    val view = binding.layerWatermarkContainer
                    // The container must be laid out, because a zero width or height makes
                    // createBitmap throw.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    savedBitmap = bitmap
                    // 启动水印保存任务
                    thread(block = BatchWaterTask(this, 1))
                }
            }
            R.id.btnBatch1 -> {
                // The image list goes over through a static field, and the callback fills
                // batchDataList when BatchTimeActivity saves.
                BatchTimeActivity.imageArray = AppUtils.getBatchJsonArray()
                BatchTimeActivity.onSave = { list -> batchDataList = list }
                startActivity(Intent(this, BatchTimeActivity::class.java))
            }
            R.id.btnBatch2 -> {
                // Nothing happens when isNotPuzzle is false.
                if(WatermarkManager.isNotPuzzle)
                startActivity(Intent(this, EditActivity::class.java))
            }
            R.id.btnBatch3 -> {
                WatermarkListFragment { setupWatermark() }
                    .show(supportFragmentManager, "WatermarkListFragment")

            }

        }
    }
    override fun onDestroy() {
        // Cancelling stops further ticks from drawing into views of a destroyed activity.
        timer?.cancel()

        WatermarkManager.selectTypeIndex = savedTypeIndex
        WatermarkManager.selectSubIndex = savedValueB

        super.onDestroy()
    }
}
