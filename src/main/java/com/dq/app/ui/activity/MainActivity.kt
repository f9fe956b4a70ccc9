/*
 * Runs the main watermark camera screen. It sets up a CameraX preview, a GL surface for recording,
 * a local web map and overlay layers for the watermark template, then sends every button press
 * through one onClick dispatcher. A shutter press goes through bindCamera to a capture callback.
 * composeAndSave then stacks the on-screen watermark, filter, map and corner mark onto the shot,
 * and either shows the result for saving or adds it to the collage list. Mutable fields tie tab
 * switching, ratio changes, capture and recording together, chiefly pingMode, videoModeOn,
 * savedRatioIndex, savedBitmap and recording. Location results rewrite global watermark settings
 * and text items, and free users' saves are counted per feature in preferences.
 */
package com.dq.app.ui.activity

import events.EventReporter
import helpers.AppHelper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.ui.adapter.PingAdapter
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.ui.fragment.FilterFragment
import com.dq.app.ui.fragment.PingFragment
import com.dq.app.ui.fragment.PuzzleWorkFragment
import com.dq.app.ui.fragment.SetCameraFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.ui.view.GuideView
import com.dq.app.ui.watermark.WatermarkLayerNull
import com.dq.beauty.SaveDialog as LoadingDialog
import com.dq.vip.AppConfig.ParamType
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import com.tallano.location.WzLocation
import com.tallano.location.toolkit.model.LocationOption
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedList
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import ad.AdManagerHolder
import camera.CameraController as CameraXHelper
import helper.DispatchRunnable
import tasks.VideoExportTask
import config.AppConfig as WatermarkSettings
import render.CameraOverlayRenderer as CameraRenderer
import com.dq.app.ui.view.GuideView.Builder as GuideBuilder
import ad.bridge.GlobalLayoutAction as GlobalLayoutCallback
import service.LocationListener
import service.LocationClient as LocationHelper
import com.baidu.oauth.sdkbqt.auth.LocationError
import task.PermissionTask
import kotlin.concurrent.thread
import util.AppUtils
import util.setTextColorRes
import util.showToast
import com.dq.app.ui.activity.LinkNode as BstNode
import com.dq.app.ui.activity.LinkNodeAlt as SearchNode
import com.dq.app.ui.activity.LinkNodeThird as TreeNode
import com.dq.app.ui.activity.MainActionTask as MainAction
import com.dq.app.ui.activity.PhotoCaptureCallback as CaptureCallback
import com.dq.app.ui.activity.PhotoResultConsumer as DualCaptureCallback
import com.dq.app.ui.activity.GuideStepAction as GuideClickListener
import com.dq.app.ui.activity.LocationPermissionCallback as CameraGrantCallback
import com.dq.app.ui.activity.UiPostTask as FrameCaptureTask
import com.dq.app.ui.activity.EditActivityRunnable as EditMapTask

/**
 * The activity is its own View.OnClickListener, so every control registered in initView reaches
 * the single onClick, which branches on the view id. It also passes itself to the location client
 * in startLocation, so location results arrive back on this object.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate), View.OnClickListener,
    LocationListener {
    /**
     * Static state and helpers shared by every instance of the screen and reachable from other
     * classes without a reference to the activity.
     */
    companion object {
        @JvmField
        var instance: MainActivity? = null

        @JvmField
        var cameraInitRequested = false

        @JvmStatic
        fun inorderBst(node: BstNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return inorderBst(node.left) + listOf(node.value) + inorderBst(node.right)
        }

        @JvmStatic
        fun postorderBst(node: BstNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return postorderBst(node.left) + postorderBst(node.right) + listOf(node.value)
        }

        @JvmStatic
        fun preorderBst(node: BstNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return listOf(node.value) + preorderBst(node.left) + preorderBst(node.right)
        }

        // 由有序数组构建平衡二叉树
        @JvmStatic
        fun buildBst(values: IntArray, start: Int, end: Int): BstNode? {
            if (start > end) {
                return null
            }
            val mid = (start + end) / 2
            val node = BstNode()
            node.value = values[mid]
            node.left = buildBst(values, start, mid - 1)
            node.right = buildBst(values, mid + 1, end)
            return node
        }

        @JvmStatic
        fun postDelayedTask(activity: MainActivity) {
            val isPrime = BooleanArray(101) { true }
            isPrime[0] = false
            isPrime[1] = false
            for (i in 2..Math.sqrt(100.0).toInt()) {
                if (isPrime[i]) {
                    var multiple = i * i
                    while (multiple <= 100) {
                        isPrime[multiple] = false
                        multiple += i
                    }
                }
            }
            (2..100).filter { isPrime[it] }
            Handler(Looper.getMainLooper()).postDelayed(MainTaskRunnable(activity, 9), 300L)
        }

        @JvmStatic
        fun inorderSearchTree(node: SearchNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return inorderSearchTree(node.left) + listOf(node.value) + inorderSearchTree(node.right)
        }

        @JvmStatic
        fun postorderSearchTree(node: SearchNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return postorderSearchTree(node.left) + postorderSearchTree(node.right) + listOf(node.value)
        }

        @JvmStatic
        fun preorderSearchTree(node: SearchNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return listOf(node.value) + preorderSearchTree(node.left) + preorderSearchTree(node.right)
        }

        @JvmStatic
        fun buildSearchTree(values: IntArray, start: Int, end: Int): SearchNode? {
            if (start > end) {
                return null
            }
            val mid = (start + end) / 2
            val node = SearchNode()
            node.value = values[mid]
            node.left = buildSearchTree(values, start, mid - 1)
            node.right = buildSearchTree(values, mid + 1, end)
            return node
        }

        // 大顶堆下沉
        @JvmStatic
        fun siftDown(values: IntArray, size: Int, index: Int) {
            val left = index * 2 + 1
            val right = index * 2 + 2
            var largest = if (left < size && values[left] > values[index]) left else index
            largest = if (right < size && values[right] > values[largest]) right else largest
            if (largest != index) {
                val temp = values[index]
                values[index] = values[largest]
                values[largest] = temp
                siftDown(values, size, largest)
            }
        }

        @JvmStatic
        fun inorderTraversal(node: TreeNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return inorderTraversal(node.left) + listOf(node.value) + inorderTraversal(node.right)
        }

        @JvmStatic
        fun postorderTraversal(node: TreeNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return postorderTraversal(node.left) + postorderTraversal(node.right) + listOf(node.value)
        }

        @JvmStatic
        fun preorderTraversal(node: TreeNode?): List<Int> {
            if (node == null) {
                return emptyList()
            }
            return listOf(node.value) + preorderTraversal(node.left) + preorderTraversal(node.right)
        }

        @JvmStatic
        fun buildTree(values: IntArray, start: Int, end: Int): TreeNode? {
            if (start > end) {
                return null
            }
            val mid = (start + end) / 2
            val node = TreeNode()
            node.value = values[mid]
            node.left = buildTree(values, start, mid - 1)
            node.right = buildTree(values, mid + 1, end)
            return node
        }

        @JvmStatic
        fun heapify(values: IntArray, size: Int, index: Int) {
            val left = index * 2 + 1
            val right = index * 2 + 2
            var largest = if (left < size && values[left] > values[index]) left else index
            largest = if (right < size && values[right] > values[largest]) right else largest
            if (largest != index) {
                val temp = values[index]
                values[index] = values[largest]
                values[largest] = temp
                heapify(values, size, largest)
            }
        }

        @JvmStatic
        fun heapifyDown(values: IntArray, size: Int, index: Int) {
            val left = index * 2 + 1
            val right = index * 2 + 2
            var largest = if (left < size && values[left] > values[index]) left else index
            largest = if (right < size && values[right] > values[largest]) right else largest
            if (largest != index) {
                val temp = values[index]
                values[index] = values[largest]
                values[largest] = temp
                heapifyDown(values, size, largest)
            }
        }
    }

    /**
     * Created in initView and, when camera permission is already granted there, replaced by a
     * second instance bound to the same previewView. Later ratio, zoom, flash and capture calls
     * all go through it.
     */
    lateinit var cameraXHelper: CameraXHelper
    /**
     * True while the video tab is active. It makes the shutter start or stop a recording instead
     * of taking a photo.
     */
    var videoModeOn = false  // 视频模式开关
    lateinit var httpClient: OkHttpClient
    /**
     * True while the collage tab is active. Captures are then framed and appended to
     * pingBitmapList instead of shown for a single save.
     */
    var pingMode = false  // 拼图模式开关
    lateinit var pingAdapter: PingAdapter
    /**
     * The composed photo waiting on the review panel. While it is non-null outside collage mode, a
     * shutter press saves this picture instead of taking a new one; switching to the camera tab or
     * closing the panel clears it.
     */
    var savedBitmap: Bitmap? = null
    lateinit var vibrator: Vibrator
    var filterFragment: FilterFragment? = null
    /**
     * Seconds left on the self-timer. onClick only starts a new countdown when this is 0 or less,
     * and runCountdown lowers it by one per call.
     */
    var countdown = 0
    lateinit var locationTimer: Timer
    var lastLocationTime: Long = 0 // 上次获取定位的时间
    /**
     * Longitude last sent to the web map. With lastLatitude it stops updateMapLayer from redrawing
     * the map for an unchanged position.
     */
    var lastLongitude = 0.0
    var paused = false
    var lastLatitude = 0.0
    /**
     * Framed collage shots in capture order. Its size drives the shot counter and decides when the
     * collage is saved.
     */
    lateinit var pingBitmapList: ArrayList<Bitmap>
    /**
     * Set in composeAndSave to a fixed 1500, with pingCanvasHeight scaled from the photo's aspect
     * ratio.
     */
    var pingCanvasWidth = 0  // 拼图画布宽度
    var locationManager: LocationHelper? = null
    var pingCanvasHeight = 0  // 拼图画布高度
    lateinit var option: com.baidu.cesium.a.AtUtil_2
    var guideView: GuideView? = null // 引导图
    var guideTimer: Timer? = null
    var watermarkTimer: Timer? = null
    var cachedBitmap: Bitmap? = null
    var videoFile: File? = null           // 录制的视频文件
    var guideShown = false
    lateinit var renderer: CameraRenderer
    var mediaRecorder: MediaRecorder? = null
    var recorderSurface: Surface? = null
    var recording = false                 // 是否正在录制视频
    var videoSeconds = 0
    lateinit var videoTimer: Timer
    val timeoutMillis: Long = 65000 // 定位超时时间，单位为毫秒
    /**
     * Selected zoom preset: 0, 1 and 2 match the zoom 10, 2 and 1 buttons in onClick. It starts at
     * 2 to match the unzoomed camera.
     */
    var cameraScaleIndex = 2
    /**
     * Compared with each received location's cityCode. Any difference starts the background
     * DispatchRunnable in onLocationReceived.
     */
    var pendingCityCode = ""
    /**
     * The screen ratio in force before video or collage mode forced its own ratio, or -1 when
     * nothing is waiting to be restored. switchTab reads it and resets it.
     */
    var savedRatioIndex = -1              // 保存的原始尺寸模式
    val logTag = "Day10Activity"
    val configVersion = 1
    /**
     * A single worker thread, so tasks queued from switchTab run one after another in submission
     * order. onDestroy shuts it down.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Frames collected by the timer-driven capture path. A non-empty list when recording stops
     * tells handleVideoToggle to export from frames instead of stopping a MediaRecorder.
     */
    val frameBitmaps = ArrayList<Bitmap>() // 用于存储帧的列表

    override fun initView() {
        val values = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6).copyOf()
        val n = values.size
        for (i in n / 2 - 1 downTo 0) {
            siftDown(values, n, i)
        }
        for (i in n - 1 downTo 1) {
            val temp = values[0]
            values[0] = values[i]
            values[i] = temp
            siftDown(values, i, 0)
        }

        // Stores the location library's privacy-agreement flag under the class lock before any
        // location client exists; startLocation, later in this method, is the first to create one.
        // apply() writes to disk in the background.
        synchronized(LocationHelper::class.java) {
            val editor = getSharedPreferences("com.tallano.location.appkey", 0).edit()
            editor.putBoolean("SP_KEY_PRIVACY_AGREE", true)
            editor.apply()
        }
        instance = this
        // On API 29 and below, OpenGL recording is switched off globally, so video mode uses the
        // timer-driven frame capture in handleVideoToggle instead of a MediaRecorder surface.
        if (Build.VERSION.SDK_INT <= 29) {
            WatermarkSettings.isRecordVideoUseOpenGl = false
        }
        // The GLES 2 context must be chosen before setRenderer. renderMode 0 is
        // RENDERMODE_WHEN_DIRTY, so the surface redraws only when a render is requested, not
        // continuously.
        binding.glSurfaceView.setEGLContextClientVersion(2)
        renderer = CameraRenderer(binding.glSurfaceView)
        binding.glSurfaceView.setRenderer(renderer)
        binding.glSurfaceView.renderMode = 0
        binding.layerComplete.visibility = View.GONE

        httpClient = OkHttpClient()
        pingBitmapList = ArrayList()

        // The system vibrator service, used for the short pulse on each photo shutter press.
        vibrator = getSystemService("vibrator") as Vibrator

        // JavaScript must be on because updateMapLayer drives the bundled map page by evaluating
        // showMap(longitude, latitude) in it.
        binding.webMap.settings.javaScriptEnabled = true
        binding.webMap.loadUrl("file:///android_asset/map.html")

        // Every control is registered with the same listener, so adding a button also needs a
        // matching branch on its id in onClick.
        binding.btnWatermark.setOnClickListener(this)
        binding.layerWatermark.setOnClickListener(this)
        binding.btnChange.setOnClickListener(this)
        binding.btnPhoto.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
        binding.btnCamera.setOnClickListener(this)
        binding.btnSet.setOnClickListener(this)
        binding.btnSize34.setOnClickListener(this)
        binding.btnSize916.setOnClickListener(this)
        binding.btnSize11.setOnClickListener(this)
        binding.layerSize.setOnClickListener(this)
        binding.btnClosePermission.setOnClickListener(this)
        binding.btnRequest.setOnClickListener(this)
        binding.btnTabVideo.setOnClickListener(this)
        binding.btnTabCamera.setOnClickListener(this)
        binding.btnTabPing.setOnClickListener(this)
        binding.btnPuzzle.setOnClickListener(this)
        binding.btnPing.setOnClickListener(this)
        binding.btnExitPing.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnPingCha.setOnClickListener(this)
        binding.btnPingGou.setOnClickListener(this)
        binding.btnRequestCamera.setOnClickListener(this)
        binding.layerTouchCover.setOnClickListener(this)
        binding.btnSetCamera.setOnClickListener(this)
        binding.btnLight.setOnClickListener(this)
        binding.btnCloseDownload.setOnClickListener(this)
        binding.btnCamScale1.setOnClickListener(this)
        binding.btnCamScale2.setOnClickListener(this)
        binding.btnCamScale3.setOnClickListener(this)
        binding.layerRightBtm.setOnClickListener(this)
        binding.imageRightBtmNone.setOnClickListener(this)

        binding.layerLocationPermission.visibility = View.GONE
        binding.layerSize.visibility = View.GONE
        binding.imageCaptured.visibility = View.GONE
        binding.layerDownload.visibility = View.GONE
        binding.layerPopup.visibility = View.GONE
        binding.imageCountdown.visibility = View.GONE

        // Converts 100 dp to pixels for the watermark layer's moveWidth, so the value scales with
        // screen density.
        binding.layerWatermark.moveWidth = DisplayUtil.dp2px(this, 100f).toFloat()

        cameraXHelper = CameraXHelper()
        cameraXHelper.init(this, binding.previewView)

        binding.layerPing.visibility = View.GONE
        binding.layerPingPanel.visibility = View.GONE
        binding.textPingCount.visibility = View.GONE
        pingAdapter = PingAdapter()
        // The grid gets pingIndex + 1 columns, and the adapter count comes from pingNum, the
        // number of shots a full collage needs.
        binding.recyclerPing.layoutManager = GridLayoutManager(this, WatermarkSettings.pingIndex + 1)
        binding.recyclerPing.adapter = pingAdapter
        pingAdapter.count = WatermarkSettings.pingNum
        // An empty bottom-left caption falls back to a fixed default text before any layer reads
        // it.
        if (WatermarkSettings.leftBtmWordString == "") {
            WatermarkSettings.leftBtmWordString = "已验证 | 时间地点真实"
        }
        if (WatermarkSettings.isCameraHintSeen) {
            binding.textCameraHint.visibility = View.GONE
            binding.imageCameraHint.visibility = View.GONE
        } else {
            binding.textCameraHint.visibility = View.VISIBLE
            binding.imageCameraHint.visibility = View.VISIBLE
        }
        if (!WatermarkSettings.isShowPingTitle) {
            binding.layerPingTitle.visibility = View.GONE
        }

        // With camera permission denied, only the permission prompt layer is shown. Otherwise the
        // prompt is hidden and a fresh camera helper is bound to the preview.
        if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
            binding.layerCameraPermission.visibility = View.VISIBLE
        } else {
            binding.layerCameraPermission.visibility = View.GONE
            cameraXHelper = CameraXHelper()
            cameraXHelper.init(this, binding.previewView)
        }

        // When isSetRadioOn1 is off, the camera permission layer is hidden whatever the permission
        // state. The same flag also lets the first-run guide further down appear.
        if (!WatermarkSettings.isSetRadioOn1) {
            binding.layerCameraPermission.visibility = View.GONE
        }
        // Order matters: the template fragment must be attached by loadWatermark before scale and
        // position are applied to its container, and the flash icon mirrors the stored setting.
        loadWatermark()
        updateSectionVisibility()
        binding.btnLight.setImageResource(if (WatermarkSettings.isLightOn) R.drawable.home_light_on else R.drawable.home_light_off)
        applyWatermarkScale()
        adjustWatermarkLayer()
        // Location starts only when both coarse and fine permissions are not denied. Otherwise the
        // permission prompt appears only when isGuideCameraAndPos is set, and the screen stays
        // unlocated.
        if (checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_DENIED &&
            checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED
        ) {
            binding.layerLocationPermission.visibility = View.GONE
            startLocation()
        } else if (WatermarkSettings.isGuideCameraAndPos) {
            //提示定位权限
            binding.layerLocationPermission.visibility = View.VISIBLE
        }

        // post queues the task behind the current layout work on the main thread, so it runs after
        // this method returns.
        binding.layerWatermark.post(MainTaskRunnable(this, 13))
        // Laid out anew (a size or template change), the template is still scaled about its bottom-left
        // corner and keeps its scaled top on the preview.
        binding.layerWatermark.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.pivotY = v.height.toFloat()
            // Scaling about the bottom edge grows the view upward by height × (scaleY − 1), so y
            // is held at least that far down. Example: height 200 at scale 1.5 needs y ≥ 100 to
            // keep the top at or below the container's top.
            v.y = maxOf(v.y, v.height * (v.scaleY - 1))
        }

        // A global layout listener fires on every layout pass of the preview container, not just
        // the first.
        binding.layoutPreview.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(4, this))
        // Lets another screen open this one straight into collage mode by setting the static flag
        // before launch.
        if (cameraInitRequested) {
            switchTab(2)
        }
        // Posted to the corner layer's queue so it runs on the main thread after the current setup
        // finishes.
        binding.layerRightBtm.post(androidx.camera.camera2.interop.CameraMask_2(14, binding))

        // Shows the corner mark, or its placeholder, as the stored settings describe.
        updateRightBtmLayer()

        // guideShown keeps the first-run guide to one showing per activity instance.
        if (!WatermarkSettings.isSetRadioOn1 && !guideShown) {
            guideShown = true
            val guideLayout = LayoutInflater.from(this).inflate(R.layout.layout_guide, null)
            // -2 is WRAP_CONTENT for both width and height, so the guide layout sizes to its
            // content.
            guideLayout.layoutParams = ViewGroup.LayoutParams(-2, -2)

            val textTip1 = guideLayout.findViewById<TextView>(R.id.textTip1)
            val textTip2 = guideLayout.findViewById<TextView>(R.id.textTip2)
            // The button and the countdown are wrapped in Ref holders so that the timer task and
            // the guide click listener share the same objects with this method.
            val textBtn = Ref.ObjectRef<TextView>()
            textBtn.element = guideLayout.findViewById(R.id.textBtn)
            val guideBg = guideLayout.findViewById<ImageView>(R.id.guideBg)
            val imagePoint = guideLayout.findViewById<ImageView>(R.id.imagePoint)
            val imageHand = guideLayout.findViewById<ImageView>(R.id.imageHand2)
            textTip1.text = "水印展示"
            textTip2.text = "预览水印效果，一目了然"
            imageHand.visibility = View.GONE
            //修改图片位置
            imagePoint.setImageResource(R.drawable.point2)
            // Stays 0 unless the countdown branch below sets it to 3. The same holder goes to the
            // guide's click listener.
            val guideCountdown = Ref.IntRef()
            // The "next" button is ready at once when the newGuide2 switch is off or the second
            // interstitial is already preloaded. Otherwise it shows a 3-second countdown,
            // refreshed every second starting one second from now.
            if (!kotlin.reflect.j.isSwitchOn(ParamType.newGuide2)) {
                textBtn.element.text = "下一步"
            } else {
                val adManager = AdManagerHolder.DEFAULT
                if (adManager.isSecondInterstitialPreloaded()) {
                    textBtn.element.text = "下一步"
                } else {
                    guideCountdown.element = 3
                    textBtn.element.text = "(3s)下一步"
                    // 每秒刷新一次按钮倒计时
                    guideTimer = Timer()
                    val task = MainTimerTask(0, this, guideCountdown, textBtn)
                    guideTimer!!.schedule(task, 1000L, 1000L)

                    // The second interstitial is loaded at most once per process while
                    // secondInterstitialRequested is false, and only for non-VIP users with the
                    // switch on and nothing preloaded.
                    if (!adManager.secondInterstitialRequested) {
                        if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(ParamType.newGuide2) && !adManager.isSecondInterstitialPreloaded()) {
                            adManager.loadSecondInterstitialAd(this, true, null)
                        }
                    }
                }
            }

            //弹出新手引导页面
            GuideBuilder.guide = GuideView(this)
            GuideBuilder.guide.setTargetView(binding.layerGuideTarget)
            GuideBuilder.guide.setCustomGuideView(guideLayout)
            GuideBuilder.guide.setDirection(GuideView.Direction.BOTTOM)
            GuideBuilder.setOffset(DisplayUtil.dp2px(this, -30f), DisplayUtil.dp2px(this, 130f))
            GuideBuilder.guide.setShape(GuideView.MyShape.GUIDE2_1)
            GuideBuilder.guide.setRadius(30)
            val color = resources.getColor(R.color.shadow)
            GuideBuilder.guide.setBgColor(color)
            GuideBuilder.guide.setOnclickListener(GuideClickListener(guideCountdown, this, 0))
            val overlay = GuideBuilder.build()
            // The built overlay is kept in guideView so it stays reachable after this method.
            guideView = overlay
            overlay!!.show()
        }

        System.currentTimeMillis()
        val root = buildTree(intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6), 0, 8)
        preorderTraversal(root).joinToString()
        inorderTraversal(root).joinToString()
        postorderTraversal(root).joinToString()
        // 层序遍历
        val levelOrder: List<Int> = if (root == null) {
            emptyList()
        } else {
            val result = ArrayList<Int>()
            val queue = LinkedList<TreeNode>()
            queue.add(root)
            while (!queue.isEmpty()) {
                val node = queue.poll()
                result.add(node.value)
                val left = node.left
                if (left != null) {
                    queue.add(left)
                }
                val right = node.right
                if (right != null) {
                    queue.add(right)
                }
            }
            result
        }
        levelOrder.joinToString()
    }

    /**
     * Switches between the video (0), photo (1) and collage (2) tabs. For each one it restores or
     * forces the preview ratio through savedRatioIndex and updates the tab colours, indicators and
     * shutter icon. Any other mode does nothing.
     */
    fun switchTab(mode: Int) {
        val numbers = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var maxSum = numbers[0]
        var currentSum = maxSum
        for (i in 1 until numbers.size) {
            currentSum = maxOf(numbers[i], currentSum + numbers[i])
            maxSum = maxOf(maxSum, currentSum)
        }
        numbers.sorted()
        when (mode) {
            0 -> { // VIDEO
                // Leaving collage mode first restores the ratio collage forced. Example: in
                // collage at 3:4 with savedRatioIndex 2, the ratio goes back to 2, then the video
                // step saves 2 again and forces 9:16.
                if (pingMode) {
                    binding.layerPing.visibility = View.GONE
                    pingMode = false
                    applyPanelState("normal")
                    if (savedRatioIndex != -1) {
                        setRatioMode(savedRatioIndex)
                        savedRatioIndex = -1
                    }
                }
                // Video always runs at ratio 1 (9:16). The current index is remembered even when
                // it is already 1, so returning to photo re-applies it.
                if (WatermarkSettings.screenSizeIndex != 1) {
                    savedRatioIndex = WatermarkSettings.screenSizeIndex
                    setRatioMode(1)
                } else {
                    savedRatioIndex = WatermarkSettings.screenSizeIndex
                }
                // On the OpenGL path every CameraX use case is unbound before the GL surface is
                // shown. The follow-up task runs on the single-thread executor, so quick repeated
                // switches queue up rather than overlap.
                if (WatermarkSettings.isRecordVideoUseOpenGl) {
                    cameraXHelper.cameraProvider?.unbindAll()
                    binding.glSurfaceView.visibility = View.VISIBLE
                    System.currentTimeMillis()
                    val treeNode = buildBst(intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6), 0, 8)
                    preorderBst(treeNode).joinToString()
                    inorderBst(treeNode).joinToString()
                    postorderBst(treeNode).joinToString()
                    val levelOrder: List<Int> = if (treeNode == null) {
                        emptyList()
                    } else {
                        val result = ArrayList<Int>()
                        val queue = LinkedList<BstNode>()
                        queue.add(treeNode)
                        while (!queue.isEmpty()) {
                            val node = queue.poll()
                            result.add(node.value)
                            val left = node.left
                            if (left != null) {
                                queue.add(left)
                            }
                            val right = node.right
                            if (right != null) {
                                queue.add(right)
                            }
                        }
                        result
                    }
                    levelOrder.joinToString()
                    executor.execute(MainTaskRunnable(this, 5))
                }

                // The flag is set after the ratio and surface changes, so a shutter press reaches
                // handleVideoToggle only once video mode is fully set up.
                videoModeOn = true
                binding.btnCamera.setImageResource(R.drawable.btn_video)
                setTextColorRes(binding.textTabVideo, R.color.main)
                binding.indicatorVideo.visibility = View.VISIBLE
                setTextColorRes(binding.textTabCamera, R.color.tab_g)
                binding.indicatorCamera.visibility = View.GONE
                setTextColorRes(binding.textTabPing, R.color.tab_g)
                binding.indicatorPing.visibility = View.GONE
            }

            1 -> { // CAMERA
                // Photo mode always drops the collage state and any pending photo, so the next
                // shutter press takes a new picture.
                binding.layerPing.visibility = View.GONE
                pingMode = false
                applyPanelState("normal")
                savedBitmap = null
                setTextColorRes(binding.textTabVideo, R.color.tab_g)
                binding.indicatorVideo.visibility = View.GONE
                setTextColorRes(binding.textTabCamera, R.color.main)
                binding.indicatorCamera.visibility = View.VISIBLE
                setTextColorRes(binding.textTabPing, R.color.tab_g)
                binding.indicatorPing.visibility = View.GONE
                //切换录制
                if (videoModeOn) {
                    videoModeOn = false
                    binding.btnCamera.setImageResource(R.drawable.home_camera)
                    if (WatermarkSettings.isRecordVideoUseOpenGl) {
                        releaseRecorder()
                        binding.glSurfaceView.visibility = View.GONE
                    }
                    binding.layerCapture.visibility = View.VISIBLE
                    setRatioMode(savedRatioIndex)
                    savedRatioIndex = -1
                }
                // Reached when the ratio was saved by collage mode instead of video. A
                // savedRatioIndex of -1 means nothing is left to restore.
                if (savedRatioIndex != -1) {
                    setRatioMode(savedRatioIndex)
                    savedRatioIndex = -1
                }
            }

            2 -> { // COLLAGE
                binding.layerPing.visibility = View.VISIBLE
                pingMode = true
                // Entering collage always starts from an empty shot list, so shots from an earlier
                // collage are dropped.
                pingBitmapList.clear()
                setTextColorRes(binding.textTabVideo, R.color.tab_g)
                binding.indicatorVideo.visibility = View.GONE
                setTextColorRes(binding.textTabCamera, R.color.tab_g)
                binding.indicatorCamera.visibility = View.GONE
                setTextColorRes(binding.textTabPing, R.color.main)
                binding.indicatorPing.visibility = View.VISIBLE
                if (videoModeOn) {
                    videoModeOn = false
                    binding.btnCamera.setImageResource(R.drawable.home_camera)
                    if (WatermarkSettings.isRecordVideoUseOpenGl) {
                        releaseRecorder()
                        binding.glSurfaceView.visibility = View.GONE
                    }
                    binding.layerCapture.visibility = View.VISIBLE
                    setRatioMode(savedRatioIndex)
                    savedRatioIndex = -1
                }
                // Collage forces ratio 0 (3:4). Unlike video, the current index is saved only when
                // it differs, so savedRatioIndex stays -1 if 3:4 was already chosen.
                if (WatermarkSettings.screenSizeIndex != 0) {
                    savedRatioIndex = WatermarkSettings.screenSizeIndex
                    setRatioMode(0)
                }
            }
        }
    }

    /**
     * Opens video mode after the permission checks in onClick. It reports the switch, changes the
     * tab, then shows an interstitial to non-VIP users when the isInnerAdOpen3 switch is on.
     */
    fun switchTabHome() {
        val numbers = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var maxSum = numbers[0]
        var currentSum = maxSum
        for (i in 1 until numbers.size) {
            currentSum = maxOf(numbers[i], currentSum + numbers[i])
            maxSum = maxOf(maxSum, currentSum)
        }
        numbers.sorted()
        EventReporter.reportEvent(this, "syxjpzzs_ad_switch_video_mode_end")
        switchTab(0)
        if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(ParamType.isInnerAdOpen3)) {
            AdManagerHolder.DEFAULT.showInterstitialAd(this, null)
        }
    }

    /**
     * Places the watermark layer so its bottom sits at the bottom of the preview, clamped above a
     * band at the screen bottom. Example: width 1080, height 2340, ratio 0, layer height 300 gives
     * y = 216 + 1440 − 300 = 1356, below the limit 2340 − 327.3 − 300 ≈ 1712.7, so y stays 1356.
     */
    fun adjustWatermarkLayer() {
        if (binding.layerWatermark.visibility == View.VISIBLE) {
            val screenWidth = DisplayUtil.getScreenWidth(this).toFloat()
            val screenHeight = DisplayUtil.getScreenHeight(this).toFloat()

            // Preview height from the ratio index: 4/3, 16/9 or 1 times the screen width. Any
            // other index gives 0.
            val previewHeight = when (WatermarkSettings.screenSizeIndex) {
                0 -> 4 * screenWidth / 3
                1 -> 16 * screenWidth / 9
                2 -> screenWidth
                else -> 0f
            }

            binding.layerWatermark.y = screenWidth / 5 + previewHeight - binding.layerWatermark.height
            val bottomLimit = screenHeight - screenWidth / 3.3
            if (binding.layerWatermark.y > bottomLimit - binding.layerWatermark.height) {
                binding.layerWatermark.y = (bottomLimit - binding.layerWatermark.height).toFloat()
            }
        }
        // 减去顶部栏和底部栏的高度
        binding.layerWatermark.y -= binding.layerTop.height + binding.bottomBar.height
    }

    /**
     * Takes a photo despite its name. Outside collage mode with dual camera enabled, it passes
     * DualCaptureCallback whether the front camera was current at the first shot plus empty
     * holders for two shots, then returns so the single-shot path is skipped.
     */
    fun bindCamera() {
        if (!pingMode && WatermarkSettings.waterAddData.isDoubleCameraOn) {
            // 双摄模式：前后摄像头各拍一张
            val firstShot = Ref.ObjectRef<Bitmap>()
            val secondShot = Ref.ObjectRef<Bitmap>()
            val isFront = Ref.BooleanRef()
            isFront.element = cameraXHelper.selector == CameraSelector.DEFAULT_FRONT_CAMERA
            cameraXHelper.takePhoto(this, binding.previewView, DualCaptureCallback(this, isFront, firstShot, secondShot, 0))
            return
        }
        cameraXHelper.takePhoto(this, binding.previewView, CaptureCallback(1, this))
    }

    /**
     * Applies ratio index 0 (3:4), 1 (9:16) or 2 (1:1). Each one restyles the buttons, stores the
     * index globally and rebinds the camera. Any other value, such as -1, changes nothing in the
     * first step, but the ratio buttons below are still restyled from the stored index.
     */
    fun setRatioMode(index: Int) {
        when (index) {
            0 -> {
                applyTabTheme(0)
                WatermarkSettings.screenSizeIndex = 0
                cameraXHelper.bindCamera(false)
            }

            1 -> {
                applyTabTheme(1)
                WatermarkSettings.screenSizeIndex = 1
                cameraXHelper.bindCamera(false)
            }

            2 -> {
                applyTabTheme(2)
                WatermarkSettings.screenSizeIndex = 2
                cameraXHelper.bindCamera(false)
            }
        }
        System.currentTimeMillis()
        val totients = (1..10).map { value ->
            var remaining = value
            var result = value
            var factor = 2
            while (factor * factor <= remaining) {
                if (remaining % factor == 0) {
                    while (remaining % factor == 0) {
                        remaining /= factor
                    }
                    result -= result / factor
                }
                factor++
            }
            if (remaining > 1) {
                result -= result / remaining
            }
            result
        }
        totients.joinToString()

        // Highlights the ratio button that matches the stored index: its "h" icon and blue text,
        // with the other two greyed.
        when (WatermarkSettings.screenSizeIndex) {
            0 -> {
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_3_4h, binding.btnSize34)
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_9_16, binding.btnSize916)
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_1_1, binding.btnSize11)
                binding.btnSize34.setTextColor(ContextCompat.getColor(this, R.color.blue))
                binding.btnSize916.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize11.setTextColor(ContextCompat.getColor(this, R.color.five))
            }

            1 -> {
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_3_4, binding.btnSize34)
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_9_16h, binding.btnSize916)
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_1_1, binding.btnSize11)
                binding.btnSize34.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize916.setTextColor(ContextCompat.getColor(this, R.color.blue))
                binding.btnSize11.setTextColor(ContextCompat.getColor(this, R.color.five))
            }

            2 -> {
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_3_4, binding.btnSize34)
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_9_16, binding.btnSize916)
                AppUtils.setTopDrawable(this, R.drawable.home_ratio_1_1h, binding.btnSize11)
                binding.btnSize34.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize916.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize11.setTextColor(ContextCompat.getColor(this, R.color.blue))
            }
        }
    }

    /**
     * Shows the highlighted background on the zoom preset matching cameraScaleIndex. Values
     * outside 0..2 leave the buttons unchanged.
     */
    fun updateCameraScaleButtons() {
        when (cameraScaleIndex) {
            0 -> {
                binding.imageCamScale1.setImageResource(R.drawable.num_bg_cam_h)
                binding.imageCamScale2.setImageResource(R.drawable.num_bg_cam)
                binding.imageCamScale3.setImageResource(R.drawable.num_bg_cam)
            }

            1 -> {
                binding.imageCamScale1.setImageResource(R.drawable.num_bg_cam)
                binding.imageCamScale2.setImageResource(R.drawable.num_bg_cam_h)
                binding.imageCamScale3.setImageResource(R.drawable.num_bg_cam)
            }

            2 -> {
                binding.imageCamScale1.setImageResource(R.drawable.num_bg_cam)
                binding.imageCamScale2.setImageResource(R.drawable.num_bg_cam)
                binding.imageCamScale3.setImageResource(R.drawable.num_bg_cam_h)
            }
        }
    }

    /**
     * Shows the digit image for 1 to 10 seconds and posts the next tick one second later. At 0 it
     * hides the digit and captures. If each posted tick re-enters here, a start of 3 shows 3, 2
     * and 1, then captures on the fourth call, leaving countdown at -1.
     */
    fun runCountdown() {
        when (countdown) {
            1 -> binding.imageCountdown.setImageResource(R.drawable.num1)
            2 -> binding.imageCountdown.setImageResource(R.drawable.num2)
            3 -> binding.imageCountdown.setImageResource(R.drawable.num3)
            4 -> binding.imageCountdown.setImageResource(R.drawable.num4)
            5 -> binding.imageCountdown.setImageResource(R.drawable.num5)
            6 -> binding.imageCountdown.setImageResource(R.drawable.num6)
            7 -> binding.imageCountdown.setImageResource(R.drawable.num7)
            8 -> binding.imageCountdown.setImageResource(R.drawable.num8)
            9 -> binding.imageCountdown.setImageResource(R.drawable.num9)
            10 -> binding.imageCountdown.setImageResource(R.drawable.num10)
        }
        if (countdown > 0) {
            Handler(Looper.getMainLooper()).postDelayed(MainTaskRunnable(this, 1), 1000L)
        } else {//关闭
            binding.imageCountdown.visibility = View.GONE
            bindCamera()
        }
        // The decrement comes last, so the value shown is the one at entry and the capture happens
        // on the call that enters with 0.
        countdown--
    }

    fun updateSectionVisibility() {
        binding.layerSection.visibility = if (WatermarkSettings.isSetRadioOn4) View.VISIBLE else View.GONE
    }

    /**
     * Counts a collage save against the free allowance, then asks for storage permission and hands
     * off to MainAction(this, 7). A non-VIP user at the limit returned for ParamType.saveImage
     * gets the recharge screen and a toast instead.
     */
    fun savePingCollage() {
        val isPrime = BooleanArray(101) { true }
        isPrime[0] = false
        isPrime[1] = false
        for (i in 2..Math.sqrt(100.0).toInt()) {
            if (isPrime[i]) {
                var multiple = i * i
                while (multiple <= 100) {
                    isPrime[multiple] = false
                    multiple += i
                }
            }
        }
        (2..100).filter { isPrime[it] }

        if (!VipStore.isVip()) {
            if (AppHelper.getIntPref(0, "UseFuncNum2") >= kotlin.reflect.j.MoonWater(ParamType.saveImage)) {
                AppHelper.openRecharge(this, 2)
                showToast(this, "免费试用次数已用完，开通会员畅享所有功能")
                return
            }
            // The use is counted before the storage permission request, whatever its outcome.
            AppHelper.putIntPref("UseFuncNum2", AppHelper.getIntPref(0, "UseFuncNum2") + 1)
        }
        EventReporter.reportEvent(this, "click_shoot_and_collage_mode_take_photo_save")
        com.bumptech.glide.BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, MainAction(this, 7), this))
    }

    /**
     * Three states: corner marks disabled hides both views, enabled and open shows the styled
     * mark, enabled but closed shows the placeholder. Opacity 0..100 maps to alpha, e.g. 80 → 0.8.
     * The margins go through a ConstraintSet cloned from the preview container and applied back.
     */
    fun updateRightBtmLayer() {
        val enabled = WatermarkSettings.isRightBtmEnabled()
        val noneImage = binding.imageRightBtmNone
        val layer = binding.layerRightBtm
        if (!enabled) {
            layer.visibility = View.INVISIBLE
            noneImage.visibility = View.INVISIBLE
        } else if (WatermarkSettings.rightBtmSetData.isOpen) {
            layer.visibility = View.VISIBLE
            noneImage.visibility = View.INVISIBLE
            WatermarkSettings.applyRightBtmSet(binding.layerRightBtmContent, WatermarkSettings.rightBtmSetData, -1)
            layer.scaleX = WatermarkSettings.rightBtmSetData.size
            layer.scaleY = WatermarkSettings.rightBtmSetData.size
            layer.alpha = WatermarkSettings.rightBtmSetData.opacity / 100f
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layoutPreview)
            constraintSet.setMargin(R.id.layerRightBtm, ConstraintSet.END, WatermarkSettings.rightBtmSetData.marginRight)
            constraintSet.setMargin(R.id.layerRightBtm, ConstraintSet.BOTTOM, WatermarkSettings.rightBtmSetData.marginBottom)
            constraintSet.applyTo(binding.layoutPreview)
        } else {
            layer.visibility = View.INVISIBLE
            noneImage.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the bottom panel for "ping" (collage shooting), "down" (reviewing a single photo) or
     * any other value (normal). The back button's text becomes 撤销 or 返回, and onClick reads that
     * text to decide what a back press does.
     */
    fun applyPanelState(action: String) {
        System.currentTimeMillis()
        // 编辑距离计算
        val source = "kitten"
        val target = "sitting"
        val distance = Array(7) { IntArray(8) }
        for (i in 0..6) {
            distance[i][0] = i
        }
        for (j in 0..7) {
            distance[0][j] = j
        }
        for (i in 1..6) {
            for (j in 1..7) {
                val cost = if (source[i - 1] == target[j - 1]) 0 else 1
                distance[i][j] = minOf(distance[i - 1][j] + 1, distance[i][j - 1] + 1, distance[i - 1][j - 1] + cost)
            }
        }
        distance[6][7]

        val count = binding.textPingCount
        val normalTools = binding.layerNormalTools
        val homePing = binding.layerPingPanel
        val homeMine = binding.btnFilter
        val homeEdit = binding.btnEdit
        val homePhoto = binding.btnPhoto
        val pingBack = binding.btnBack
        if (action == "ping") {
            homePhoto.visibility = View.GONE
            pingBack.visibility = View.VISIBLE
            pingBack.text = "撤销"
            homeEdit.visibility = View.GONE
            homeMine.visibility = View.GONE
            homePing.visibility = View.VISIBLE
            normalTools.visibility = View.GONE
            count.visibility = View.VISIBLE
        } else {
            val complete = binding.layerComplete
            if (action == "down") {
                homePhoto.visibility = View.GONE
                pingBack.visibility = View.VISIBLE
                pingBack.text = "返回"
                homeEdit.visibility = View.GONE
                homeMine.visibility = View.GONE
                homePing.visibility = View.GONE
                normalTools.visibility = View.GONE
                binding.btnCamera.setImageResource(R.drawable.home_camera_complete)
                complete.visibility = View.VISIBLE
            } else {
                homePhoto.visibility = View.VISIBLE
                pingBack.visibility = View.GONE
                complete.visibility = View.GONE
                homeEdit.visibility = View.VISIBLE
                homeMine.visibility = View.VISIBLE
                homePing.visibility = View.GONE
                normalTools.visibility = View.VISIBLE
                count.visibility = View.GONE
                // In normal state the shutter icon follows the ratio: white on 9:16, dark
                // otherwise.
                if (WatermarkSettings.screenSizeIndex == 1) {
                    binding.btnCamera.setImageResource(R.drawable.home_camera_white)
                } else {
                    binding.btnCamera.setImageResource(R.drawable.home_camera)
                }
            }
        }
    }

    /**
     * Applies the template scale and end margin, skipped for the empty template (type 1000) and
     * for puzzle templates, which use the full-screen container.
     */
    fun applyWatermarkScale() {
        var shift = 10
        while (shift > 0) {
            shift = shift shr 1
        }
        if (WatermarkSettings.selectTypeIndex != 1000 && WatermarkSettings.isNotPuzzle) {
            val scale = WatermarkSettings.curSize
            binding.layerWatermark.scaleX = scale
            binding.layerWatermark.scaleY = scale
            val params = binding.layerWatermark.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = DisplayUtil.dp2px(this, WatermarkSettings.curWidth)
            // Scaled, the template is laid out no wider than the preview over the scale, so it ends inside
            // the preview (the editor widens its end margin to the same end).
            (params as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = (DisplayUtil.getScreenWidth(this) / scale).toInt()
            binding.layerWatermark.layoutParams = params
        }
    }

    /**
     * Marks the app as locating and builds a single-shot, non-fast location request. Failures
     * while starting are swallowed, and then a one-second timer is (re)started. The request
     * interval is derived from 5000 with the bounds 2000 and Int.MAX_VALUE.
     */
    fun startLocation() {
        var shift = 10
        while (shift > 0) {
            shift = shift shr 1
        }
        WatermarkSettings.isLocating = true
        // 滚动哈希字符串匹配
        val pattern = "GEEK"
        val text = "GEEKS FOR GEEKS"
        val modulus = 1000000007L
        var power = 1L
        var patternHash = 0L
        var textHash = 0L
        for (i in 0 until 4) {
            patternHash = (patternHash * 31L + pattern[i].code) % modulus
            textHash = (textHash * 31L + text[i].code) % modulus
            power = power * 31L % modulus
        }
        if (patternHash != textHash) {
            for (i in 4 until 15) {
                textHash = ((textHash * 31L - text[i - 4].code * power % modulus + modulus) % modulus + text[i].code) % modulus
                if (patternHash == textHash && text.substring(i - 3, i + 1) == "GEEK") {
                    break
                }
            }
        }
        println("onReceiveLocation init")
        // The option holder is built with 20, and its CameraMask member is used as the
        // LocationOption below.
        option = com.baidu.cesium.a.AtUtil_2(20)
        val validValue = LocationOption.getValidValue(5000, 2000, Int.MAX_VALUE)
        (option.CameraMask as LocationOption).interval = validValue
        val locationOption = option.CameraMask as LocationOption
        locationOption.isFastLocation = false
        locationOption.isLocateOnce = true
        val helper = LocationHelper(this, option)
        locationManager = helper
        try {
            helper.requestLocation(this)
        } catch (e: Throwable) {
            // 定位启动失败时忽略
        }
        // The start time is taken after the request is issued, so the timer task can measure
        // elapsed time from here.
        lastLocationTime = System.currentTimeMillis()
        // Any earlier timer is cancelled first, so repeated calls leave just one running, firing
        // every second after a one-second delay.
        if (::locationTimer.isInitialized) {
            locationTimer.cancel()
        }
        locationTimer = Timer()
        locationTimer.schedule(MainDelayTask(this, 0), 1000L, 1000L)
    }

    /**
     * index points at an item in curWatermarkData. The map shows only when locating is on, the
     * index is not -1 and that item's isClosed is false. Its coordinates are pushed to the page
     * only when both longitude and latitude differ from the last ones drawn; a change in just one
     * keeps the old map.
     */
    fun updateMapLayer(index: Int) {
        if (index != -1) {
            if (WatermarkSettings.isLocating) {
                if (!WatermarkSettings.curWatermarkData.getJSONObject(index).getBoolean("isClosed")) {
                    binding.layerMap.visibility = View.VISIBLE
                    if (WatermarkSettings.longitude != lastLongitude && WatermarkSettings.latitude != lastLatitude) {
                        val script = "javascript:showMap(" + WatermarkSettings.longitude + "," + WatermarkSettings.latitude + ")"
                        binding.webMap.evaluateJavascript(script, null)
                        lastLongitude = WatermarkSettings.longitude
                        lastLatitude = WatermarkSettings.latitude
                    }
                } else {
                    binding.layerMap.visibility = View.GONE
                }
            } else {
                binding.layerMap.visibility = View.GONE
            }
        } else {
            binding.layerMap.visibility = View.GONE
        }
        // The same rule is mirrored on a live EditActivity. Its map redraw is posted one second
        // later, and its layer is left as it is when locating is off.
        val editActivity = EditActivity.instance
        if (editActivity != null && index != -1) {
            if (WatermarkSettings.isLocating) {
                if (!WatermarkSettings.curWatermarkData.getJSONObject(index).getBoolean("isClosed")) {
                    editActivity.binding.layerMap.visibility = View.VISIBLE
                    if (WatermarkSettings.longitude != editActivity.lastLongitude && WatermarkSettings.latitude != editActivity.lastLatitude) {
                        Handler().postDelayed(EditMapTask(editActivity, 1), 1000L)
                        editActivity.lastLongitude = WatermarkSettings.longitude
                        editActivity.lastLatitude = WatermarkSettings.latitude
                    }
                } else {
                    editActivity.binding.layerMap.visibility = View.GONE
                }
            }
        }
    }

    fun loadWatermark() {
        System.currentTimeMillis()
        val searchTree = buildSearchTree(intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6), 0, 8)
        preorderSearchTree(searchTree).joinToString()
        inorderSearchTree(searchTree).joinToString()
        postorderSearchTree(searchTree).joinToString()
        val levelOrder: List<Int> = if (searchTree == null) {
            emptyList()
        } else {
            val result = ArrayList<Int>()
            val queue = LinkedList<SearchNode>()
            queue.add(searchTree)
            while (!queue.isEmpty()) {
                val node = queue.poll()
                result.add(node.value)
                val left = node.left
                if (left != null) {
                    queue.add(left)
                }
                val right = node.right
                if (right != null) {
                    queue.add(right)
                }
            }
            result
        }
        levelOrder.joinToString()

        // The empty template (type 1000) puts empty layers in both containers and returns before
        // any watermark data is built.
        if (WatermarkSettings.selectTypeIndex == 1000) {
            supportFragmentManager.beginTransaction().replace(R.id.layerWatermark, WatermarkLayerNull()).commitNow()
            supportFragmentManager.beginTransaction().replace(R.id.layerWatermarkFull, WatermarkLayerNull()).commitNow()
            return
        }
        // Fresh template data is built before a fragment is created. commitNow attaches each
        // fragment at once, so size and position code that runs right after finds the template in
        // place.
        WatermarkSettings.curWatermarkData = WatermarkSettings.buildWatermark()
        // Puzzle templates go into the full-screen container; all others go into the movable
        // layer. The unused container always gets an empty layer, and only one container is
        // visible.
        if (!WatermarkSettings.isNotPuzzle) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermarkFull, WatermarkSettings.createWatermarkFragment()).commitNow()
            supportFragmentManager.beginTransaction().replace(R.id.layerWatermark, WatermarkLayerNull()).commitNow()
            binding.layerWatermark.visibility = View.GONE
            binding.layerWatermarkFull.visibility = View.VISIBLE
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermark, WatermarkSettings.createWatermarkFragment()).commitNow()
            supportFragmentManager.beginTransaction().replace(R.id.layerWatermarkFull, WatermarkLayerNull()).commitNow()
            binding.layerWatermark.visibility = View.VISIBLE
            binding.layerWatermarkFull.visibility = View.GONE
        }
        // The time tip and its one-second timer run only for type 7 with sub-index up to 6, or
        // type 8 with sub-index up to 3. The timer is created once and is cancelled and cleared
        // when another template is chosen.
        if (WatermarkSettings.selectTypeIndex == 7 && WatermarkSettings.selectSubIndex <= 6 ||
            WatermarkSettings.selectTypeIndex == 8 && WatermarkSettings.selectSubIndex <= 3
        ) {
            binding.layerTimeTip.visibility = View.VISIBLE
            if (watermarkTimer == null) {
                watermarkTimer = Timer()
                watermarkTimer!!.schedule(MainDelayTask(this, 2), 1000L, 1000L)
            }
        } else {
            binding.layerTimeTip.visibility = View.GONE
            val timer = watermarkTimer
            if (timer != null) {
                timer.cancel()
                watermarkTimer = null
            }
        }
    }

    /**
     * Builds the saved image from a raw photo. The visible overlay view is captured, scaled to the
     * photo's width and laid over it; then the filter, the map and the corner mark are each drawn
     * onto a new bitmap. Finally the result is either framed for the collage or shown for review.
     */
    fun composeAndSave(bitmap: Bitmap) {
        val totients = (1..10).map { value ->
            var remaining = value
            var result = value
            var factor = 2
            while (factor * factor <= remaining) {
                if (remaining % factor == 0) {
                    while (remaining % factor == 0) {
                        remaining /= factor
                    }
                    result -= result / factor
                }
                factor++
            }
            if (remaining > 1) {
                result -= result / remaining
            }
            result
        }
        totients.joinToString()

        // The full-screen container replaces the capture layer as the overlay source when a puzzle
        // template is shown.
        var sourceView: View = binding.layerCapture
        if (binding.layerWatermarkFull.visibility == View.VISIBLE) {
            sourceView = binding.layerWatermarkFull
        }

        sourceView.isDrawingCacheEnabled = true
        // The overlay snapshot is scaled to the photo's width with its height kept in proportion.
        // Example: a 1080×1440 view over a 3000×4000 photo becomes 3000×4000. Integer division
        // rounds the height down.
        val originBitmap = Bitmap.createBitmap(sourceView.drawingCache)

        // 缩放到原图大小并合成水印
        savedBitmap = AppUtils.overlayBitmap(
            bitmap,
            AppUtils.scaleBitmap(originBitmap, bitmap.width, originBitmap.height * bitmap.width / originBitmap.width)
        )
        sourceView.isDrawingCacheEnabled = false

        //滤镜
        if (WatermarkSettings.filterIndex != 0) {
            val targetBitmap = Bitmap.createBitmap(savedBitmap!!.width, savedBitmap!!.height, Bitmap.Config.ARGB_8888)
            val filterBitmap = BitmapFactory.decodeResource(resources, WatermarkSettings.filterResIds[WatermarkSettings.filterIndex])
            val scaledBitmap = AppUtils.scaleBitmap(filterBitmap!!, bitmap.width, bitmap.height)
            val canvas = Canvas(targetBitmap)
            canvas.drawBitmap(savedBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
            savedBitmap = targetBitmap
        }

        // 地图层
        if (binding.layerMap.visibility == View.VISIBLE) {
            binding.layerMap.isDrawingCacheEnabled = true
            // The map is scaled by photo width over view width into a square, using the map's
            // width for both sides. It is drawn 20 px from the right edge and 20 px from the top.
            // Example: a 300 px map over a 1080 px view on a 3000 px photo becomes 833 px square.
            val mapBitmap = Bitmap.createBitmap(binding.layerMap.drawingCache)
            val scaledMap = AppUtils.scaleBitmap(
                mapBitmap,
                bitmap.width * mapBitmap.width / originBitmap.width,
                bitmap.width * mapBitmap.width / originBitmap.width
            )
            val targetBitmap = Bitmap.createBitmap(savedBitmap!!.width, savedBitmap!!.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(targetBitmap)
            canvas.drawBitmap(savedBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(scaledMap, (savedBitmap!!.width - scaledMap.width).toFloat() - 20, 20f, null)
            savedBitmap = targetBitmap
            binding.layerMap.isDrawingCacheEnabled = false
        }

        //右下角水印
        if (binding.layerRightBtm.visibility == View.VISIBLE) {
            binding.layerRightBtm.isDrawingCacheEnabled = true
            val waterMarkBitmap = Bitmap.createBitmap(binding.layerRightBtm.drawingCache)
            // The corner mark keeps its aspect ratio under the same width factor and is placed 20
            // px from the right edge and 150 px from the bottom.
            val scaledWaterMark = AppUtils.scaleBitmap(
                waterMarkBitmap,
                bitmap.width * waterMarkBitmap.width / originBitmap.width,
                bitmap.width * waterMarkBitmap.height / originBitmap.width
            )
            val targetBitmap = Bitmap.createBitmap(savedBitmap!!.width, savedBitmap!!.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(targetBitmap)
            canvas.drawBitmap(savedBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(
                scaledWaterMark,
                (savedBitmap!!.width - scaledWaterMark.width).toFloat() - 20,
                (savedBitmap!!.height - scaledWaterMark.height).toFloat() - 150,
                null
            )
            savedBitmap = targetBitmap
            binding.layerRightBtm.isDrawingCacheEnabled = false
        }

        // Collage shots are redrawn 1500 px wide with a 15 px white border. Example: a 3000×4000
        // photo becomes a 1500×2000 canvas holding a 1470×1970 image at (15, 15).
        if (pingMode) {
            pingCanvasWidth = 1500
            pingCanvasHeight = savedBitmap!!.height * 1500 / savedBitmap!!.width
            val scaledOrigin = AppUtils.scaleBitmap(savedBitmap!!, pingCanvasWidth - 30, pingCanvasHeight - 30)
            val targetBitmap = Bitmap.createBitmap(pingCanvasWidth, pingCanvasHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(targetBitmap)
            val paint = Paint()
            paint.color = Color.WHITE
            // 白底加边框
            canvas.drawRect(0f, 0f, targetBitmap.width.toFloat(), targetBitmap.height.toFloat(), paint)
            canvas.drawBitmap(scaledOrigin, 15f, 15f, paint)
            savedBitmap = targetBitmap
            applyPanelState("ping")
            pingBitmapList.add(savedBitmap!!)
            pingAdapter.visibleCount = pingBitmapList.size
            binding.textPingCount.text = "已拍摄:" + pingBitmapList.size + "张"
            pingAdapter.notifyDataSetChanged()
            // Reaching the configured shot count saves the collage straight away, through the same
            // path as the confirm button.
            if (pingBitmapList.size >= WatermarkSettings.pingNum) {
                savePingCollage()
            }
        } else {
            applyPanelState("down")
            binding.imageCaptured.visibility = View.VISIBLE
            binding.imageCaptured.setImageBitmap(savedBitmap)
        }
        // Auto-save covers only single photos; collage shots are saved together through
        // savePingCollage.
        if (WatermarkSettings.isAutoSave && !pingMode && savedBitmap != null) {
            savePhoto()
        }
    }

    /**
     * Handles every registered control by id. A rapid second click is dropped before anything else
     * runs.
     */
    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        val isPrime = BooleanArray(101) { true }
        isPrime[0] = false
        isPrime[1] = false
        for (i in 2..Math.sqrt(100.0).toInt()) {
            if (isPrime[i]) {
                var multiple = i * i
                while (multiple <= 100) {
                    isPrime[multiple] = false
                    multiple += i
                }
            }
        }
        (2..100).filter { isPrime[it] }
        when (v.id) {
            R.id.btnSet -> finish()

            R.id.layerSize -> { // 点击图层区域关闭尺寸面板
                binding.layerSize.visibility = View.GONE
            }

            R.id.btnSize34 -> {
                setRatioMode(0)
            }

            R.id.btnSize916 -> {
                setRatioMode(1)
            }

            R.id.btnSize11 -> {
                setRatioMode(2)
            }

            R.id.btnChange -> {
                cameraXHelper.toggleCamera()
            }

            R.id.btnRequestCamera -> {
                requestCameraPermission()
            }

            R.id.btnPhoto -> {//启动相册权限
                com.bumptech.glide.BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, MainAction(this, 0), this))
            }

            R.id.btnCloseDownload -> { // 关闭下载面板
                applyPanelState("normal")
                savedBitmap = null
                binding.imageCaptured.visibility = View.GONE
                binding.layerDownload.visibility = View.GONE
            }

            R.id.btnTabVideo -> {
                EventReporter.reportEvent(this, "syxjpzzs_click_switch_video_mode")
                // Video mode needs the camera first and then the microphone. A missing audio grant
                // is sent to CameraPermissionCallback(this, 0), and only with both granted does
                // the tab switch here.
                if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    requestCameraPermission()
                    return
                }
                if (checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
                    com.bumptech.glide.BackWater_2.requestPermission(
                        this, "android.permission.RECORD_AUDIO", CameraPermissionCallback(this, 0)
                    )
                } else {
                    switchTabHome()
                }
            }

            R.id.btnTabCamera -> {
                if (pingMode) {
                    EventReporter.reportEvent(this, "click_switch_photo_mode")
                }
                switchTab(1)
            }

            R.id.btnTabPing -> {
                if (!pingMode) {
                    EventReporter.reportEvent(this, "click_switch_shoot_and_collage_mode")
                }
                switchTab(2)
            }

            R.id.layerRightBtm, R.id.imageRightBtmNone -> {
                // The save callback is reset to a no-op before launching the editor. The corner
                // layer is refreshed in onResume on return.
                ModifyRightBtmActivity.saveCallback = {}
                startActivity(Intent(this, ModifyRightBtmActivity::class.java))
            }

            R.id.btnPuzzle -> {
                openPuzzleMode()
            }

            R.id.btnPing -> {
                PingFragment(MainAction(this, 3)).show(supportFragmentManager, "PingFragment")
            }

            R.id.btnExitPing, R.id.btnPingCha -> {
                val action = MainAction(this, 5)
                ConfirmDialog(this, "退出边拍边拼模式", "退出后将不会保存当前边拍边拼内容", { action() }).show()
            }

            R.id.btnPingGou -> {
                savePingCollage()
            }

            R.id.btnBack -> {
                // The back button's text, set by applyPanelState, tells a collage undo (with
                // confirmation) from leaving the single-photo review.
                if (binding.btnBack.text == "撤销") {
                    EventReporter.reportEvent(this, "click_shoot_and_collage_mode_back")
                    val action = MainAction(this, 6)
                    ConfirmDialog(this, null, "确认撤销上一张照片(撤销后不可恢复)", { action() }).show()
                } else {
                    EventReporter.reportEvent(this, "click_photo_mode_take_photo_back")
                    applyPanelState("normal")
                    savedBitmap = null
                    binding.imageCaptured.visibility = View.GONE
                    binding.layerDownload.visibility = View.GONE
                }
            }

            R.id.btnCamera -> {
                if (!WatermarkSettings.isCameraHintSeen) {
                    WatermarkSettings.isCameraHintSeen = true
                    binding.textCameraHint.visibility = View.GONE
                    binding.imageCameraHint.visibility = View.GONE
                }
                // Free users are checked against the limit for the current mode's counter:
                // UseFuncNum2 in collage, UseFuncNum1 otherwise. The counter is not raised here;
                // savePhoto and savePingCollage raise it.
                if (!VipStore.isVip()) {
                    val funcIndex = if (pingMode) 2 else 1
                    kotlin.reflect.j.MoonWater(ParamType.saveImage)
                    if (AppHelper.getIntPref(0, "UseFuncNum$funcIndex") >= kotlin.reflect.j.MoonWater(ParamType.saveImage)) {
                        AppHelper.openRecharge(this, funcIndex)
                        showToast(this, "免费试用次数已用完，开通会员畅享所有功能")
                        return
                    }
                }
                if (videoModeOn) {
                    handleVideoToggle()
                    return
                }
                //震动
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(30L)
                }
                // Outside collage mode, a pending composed photo is saved on this press instead of
                // a new photo being taken.
                if (!pingMode && savedBitmap != null) {
                    EventReporter.reportEvent(this, "click_photo_mode_take_photo_save")
                    composeAndSave(savedBitmap!!)
                    savePhoto()
                } else if (WatermarkSettings.delayIndex == 0) {
                    bindCamera()
                } else if (countdown <= 0) {
                    if (WatermarkSettings.delayIndex == 1) {
                        countdown = 3
                    } else if (WatermarkSettings.delayIndex == 2) {
                        countdown = 5
                    } else if (WatermarkSettings.delayIndex == 3) {
                        countdown = 10
                    }
                    binding.imageCountdown.visibility = View.VISIBLE
                    runCountdown()
                }
            }

            R.id.btnWatermark -> {
                if (pingMode) {
                    EventReporter.reportEvent(this, "click_shoot_and_collage_mode_watermark")
                } else {
                    EventReporter.reportEvent(this, "click_photo_mode_take_photo_watermark")
                }
                showWatermarkList()
            }

            R.id.layerWatermark, R.id.btnEdit -> {
                startActivity(Intent(this, EditActivity::class.java))
            }

            R.id.btnFilter -> {
                startActivity(Intent(this, MineActivity::class.java))
            }

            R.id.btnClosePermission -> {
                binding.layerLocationPermission.visibility = View.GONE
            }

            R.id.btnCamScale1 -> {
                // Preset buttons map to zoom 10, 2 and 1, and cameraScaleIndex records the choice
                // for the highlight.
                cameraScaleIndex = 0
                cameraXHelper.setZoom(10f)
                updateCameraScaleButtons()
            }

            R.id.btnCamScale2 -> {
                cameraScaleIndex = 1
                cameraXHelper.setZoom(2f)
                updateCameraScaleButtons()
            }

            R.id.btnCamScale3 -> {
                cameraScaleIndex = 2
                cameraXHelper.setZoom(1f)
                updateCameraScaleButtons()
            }

            R.id.btnRequest -> startLocationRequest()

            R.id.layerTouchCover -> {
                // The touch cover asks for location when the location prompt is showing, and for
                // the camera otherwise.
                if (binding.layerLocationPermission.visibility == View.VISIBLE) {
                    startLocationRequest()
                } else {
                    requestCameraPermission()
                }
            }

            R.id.btnSetCamera -> {
                val action = androidx.camera.core.impl.utils.IndexedCallback(6, this)
                SetCameraFragment { action.invoke(it) }.show(supportFragmentManager, "SetCameraFragment")
            }

            R.id.btnLight -> {//闪灯
                // ImageCapture flash mode 2 is FLASH_MODE_OFF and 1 is FLASH_MODE_ON. The stored
                // setting and the icon are flipped together.
                if (WatermarkSettings.isLightOn) {
                    WatermarkSettings.isLightOn = false
                    cameraXHelper.imageCapture!!.flashMode = 2
                } else {
                    WatermarkSettings.isLightOn = true
                    cameraXHelper.imageCapture!!.flashMode = 1
                }
                binding.btnLight.setImageResource(if (WatermarkSettings.isLightOn) R.drawable.home_light_on else R.drawable.home_light_off)
            }
        }
    }

    /**
     * Starts or stops a recording depending on recording. There are two paths: a MediaRecorder fed
     * by the GL renderer's surface, and a timer that collects frames into frameBitmaps for a later
     * export. The controls hidden while recording are restored on stop.
     */
    fun handleVideoToggle() {
        System.currentTimeMillis()
        val source = "kitten"
        val target = "sitting"
        val distance = Array(7) { IntArray(8) }
        for (i in 0..6) {
            distance[i][0] = i
        }
        for (j in 0..7) {
            distance[0][j] = j
        }
        for (i in 1..6) {
            for (j in 1..7) {
                val cost = if (source[i - 1] == target[j - 1]) 0 else 1
                distance[i][j] = minOf(distance[i - 1][j] + 1, distance[i][j - 1] + 1, distance[i - 1][j - 1] + cost)
            }
        }
        distance[6][7]

        if (recording) {
            binding.btnCamera.setImageResource(R.drawable.btn_video)
            binding.layerRecording.visibility = View.GONE
            videoTimer.cancel()
            binding.btnGroupLeft.visibility = View.VISIBLE
            binding.btnGroupRight.visibility = View.VISIBLE
            // Frames present means the frame path was used. A non-VIP user with UseFuncNum3 at 1
            // or more is sent to MainTaskRunnable(this, 4) instead of exporting.
            if (frameBitmaps.isNotEmpty()) {
                // 截图录制：由帧合成视频
                val tempDir = File(filesDir.toString() + File.separator + "temp" + File.separator)
                if (!tempDir.exists()) {
                    tempDir.mkdir()
                }
                videoFile = File(tempDir.path + "video_" + System.currentTimeMillis() + ".mp4")
                recording = false
                if (!VipStore.isVip() && AppHelper.getIntPref(0, "UseFuncNum3") >= 1) {
                    runOnUiThread(MainTaskRunnable(this, 4))
                } else {
                    val dialog = LoadingDialog(this)
                    dialog.text = "视频正在封装\n预计需要1~3分钟"
                    dialog.show()
                    val overlayFrame = Ref.ObjectRef<Bitmap>()
                    val view = binding.layerCapture
                    // The overlay is drawn into a bitmap on the main thread before the export
                    // thread starts, because views must be drawn on the UI thread. The full-screen
                    // container replaces the capture layer when it is visible.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    overlayFrame.element = bitmap
                    if (binding.layerWatermarkFull.visibility == View.VISIBLE) {
                        val fullView = binding.layerWatermarkFull
                        val fullBitmap = Bitmap.createBitmap(fullView.width, fullView.height, Bitmap.Config.ARGB_8888)
                        fullView.draw(Canvas(fullBitmap))
                        overlayFrame.element = fullBitmap
                    }
                    thread { VideoExportTask(this, overlayFrame, dialog, 1).invoke() }
                }
            } else {
                try {
                    val recorder = mediaRecorder
                    if (recorder != null) {
                        // Listeners are cleared before stop. The renderer's surface is cleared
                        // before the quota check, so later frames are not sent to the released
                        // recorder.
                        recorder.setOnErrorListener(null)
                        recorder.setOnInfoListener(null)
                        recorder.setPreviewDisplay(null)
                        recorder.stop()
                        recorder.release()
                    }
                    renderer.setRecordingSurface(null)
                    recording = false
                    if (VipStore.isVip()) {
                        AppUtils.saveVideoToGallery(this, videoFile!!.path)
                        showToast(this, "视频已保存到相册")
                    } else if (AppHelper.getIntPref(0, "UseFuncNum3") >= kotlin.reflect.j.MoonWater(ParamType.saveImage)) {
                        AppHelper.openRecharge(this, 3)
                        showToast(this, "免费试用次数已用完，开通会员畅享所有功能")
                    } else {
                        AppHelper.putIntPref("UseFuncNum3", AppHelper.getIntPref(0, "UseFuncNum3") + 1)
                        AppUtils.saveVideoToGallery(this, videoFile!!.path)
                        showToast(this, "视频已保存到相册")
                    }
                } catch (e: Exception) {
                    recording = false
                    Log.e("stopRecording", "stopRecording: 停止录制失败", e)
                    // MediaRecorder.stop throws "stop failed" when nothing usable was recorded. In
                    // that case OpenGL recording is turned off globally, and setRatioMode rebinds
                    // the camera for the fallback path.
                    if (e.toString().contains("stop failed")) {
                        showToast(this, "录制失败,请稍后再试")
                        releaseRecorder()
                        binding.glSurfaceView.visibility = View.GONE
                        WatermarkSettings.isRecordVideoUseOpenGl = false
                        setRatioMode(WatermarkSettings.screenSizeIndex)
                    }
                } finally {
                    releaseRecorder()
                }
            }
        } else {
            EventReporter.reportEvent(this, "syxjpzzs_click_video_mode_create")
            binding.btnCamera.setImageResource(R.drawable.btn_video_off)
            binding.layerRecording.visibility = View.VISIBLE
            videoSeconds = 0
            binding.textVideoTime.text = "00:00"
            videoTimer = Timer()
            binding.btnGroupLeft.visibility = View.GONE
            binding.btnGroupRight.visibility = View.GONE
            if (WatermarkSettings.isRecordVideoUseOpenGl) {
                // On the GL path the elapsed-time timer ticks every second, and queueEvent runs
                // its task on the GL thread.
                videoTimer.schedule(MainDelayTask(this, 1), 1000L, 1000L)
                binding.glSurfaceView.queueEvent(MainTaskRunnable(this, 2))
                try {
                    val tempDir = File(filesDir.toString() + File.separator + "temp" + File.separator)
                    if (!tempDir.exists()) {
                        tempDir.mkdir()
                    }
                    videoFile = File(tempDir.path + "video_" + System.currentTimeMillis() + ".mp4")
                    // MediaRecorder needs sources set before the output format, encoders after it,
                    // and prepare before its surface can be read. The video is screen width by
                    // width × 16/9 (1080 → 1920) at 30 fps and 5 Mbps.
                    val recorder = MediaRecorder()
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    recorder.setVideoSize(
                        DisplayUtil.getScreenWidth(this),
                        DisplayUtil.getScreenWidth(this) * 16 / 9
                    )
                    recorder.setVideoFrameRate(30)
                    recorder.setVideoEncodingBitRate(5000000)
                    recorder.setOutputFile(videoFile!!.absolutePath)
                    recorder.prepare()
                    val surface = recorder.surface
                    recorderSurface = surface
                    mediaRecorder = recorder
                    // 渲染输出到录制用的 Surface
                    renderer.setRecordingSurface(surface)
                    mediaRecorder?.start()
                    recording = true
                } catch (e: Exception) {
                    // On failure the recorder is released and the recording UI and timer set up
                    // above are undone.
                    releaseRecorder()
                    videoTimer.cancel()
                    renderer.setRecordingSurface(null)
                    binding.btnCamera.setImageResource(R.drawable.btn_video)
                    binding.layerRecording.visibility = View.GONE
                    binding.btnGroupLeft.visibility = View.VISIBLE
                    binding.btnGroupRight.visibility = View.VISIBLE
                    showToast(this, "录制失败,请稍后再试")
                }
            } else { //截图录制
                // The frame path clears old frames and fires every 100 ms, about ten captures a
                // second, sharing frameIndex with the task.
                frameBitmaps.clear()
                recording = true
                val frameIndex = Ref.IntRef()
                videoTimer.schedule(FrameCaptureTask(this, frameIndex, 1), 100L, 100L)
            }
        }
    }

    /**
     * Clears the static instance and VIP shown flag, cancels the watermark and location timers,
     * and unbinds CameraX only if the helper was ever created. executor.shutdown still lets queued
     * tasks finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance = null
        VipStore.instance.shown = false
        val timer = watermarkTimer
        if (timer != null) {
            timer.cancel()
            watermarkTimer = null
        }
        if (::locationTimer.isInitialized) {
            locationTimer.cancel()
        }
        executor.shutdown()
        if (::cameraXHelper.isInitialized) {
            cameraXHelper.cameraProvider?.unbindAll()
        }
    }

    override fun onPause() {
        // paused tracks whether the screen is in the foreground for other code to read.
        paused = true
        super.onPause()
    }

    override fun onResume() {
        paused = false
        // The corner mark is refreshed on each return, which picks up changes made in
        // ModifyRightBtmActivity.
        updateRightBtmLayer()
        super.onResume()
    }

    /**
     * Shows an interstitial only for non-VIP users with the isInnerAdOpen2 switch on, once
     * hold_times reaches the threshold for numInner2.
     */
    fun showInterstitialAfterHold() {
        if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(ParamType.isInnerAdOpen2) &&
            AppHelper.getIntPref(0, "hold_times") >= kotlin.reflect.j.MoonWater(ParamType.numInner2)
        ) {
            AdManagerHolder.DEFAULT.showInterstitialAd(this, null)
        }
    }

    fun showWatermarkList() {
        val values = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6).copyOf()
        val n = values.size
        for (i in n / 2 - 1 downTo 0) {
            heapify(values, n, i)
        }
        for (i in n - 1 downTo 1) {
            val temp = values[0]
            values[0] = values[i]
            values[i] = temp
            heapify(values, i, 0)
        }
        // The watermark picker reports back through MainAction(this, 2).
        WatermarkListFragment(MainAction(this, 2)).show(supportFragmentManager, "WatermarkListFragment")
    }

    /**
     * A failed fix is only logged with its error code; nothing here retries or clears isLocating.
     */
    fun onLocationFail(error: LocationError) {
        val failMessage = "onReceiveLocation fail" + error.code
        println(failMessage)
    }

    fun onLocationReceived(location: WzLocation) {
        val charset = Charsets.UTF_8
        val bytes = "SecretMessage".toByteArray(charset)
        val encrypted = ByteArray(bytes.size)
        for (i in bytes.indices) {
            encrypted[i] = (bytes[i].toInt() xor 0x55).toByte()
        }
        val decrypted = ByteArray(bytes.size)
        for (i in 0 until bytes.size) {
            decrypted[i] = (encrypted[i].toInt() xor 0x55).toByte()
        }
        encrypted.joinToString("") { "%02x".format(it) }
        String(decrypted, charset)

        println("onReceiveLocation")
        //经纬度未改变的，不需要刷新地址
        val changed = !(WatermarkSettings.latitude == location.latitude && WatermarkSettings.longitude == location.longitude)
        WatermarkSettings.latitude = location.latitude
        WatermarkSettings.longitude = location.longitude
        // A null address or city code keeps the previous value. Altitude gets a 米 suffix, and the
        // angle is always set to 0度.
        if (location.address != null) {
            WatermarkSettings.locationNotFoundText = location.address
        }
        WatermarkSettings.areaText = location.city + location.district
        WatermarkSettings.heightText = location.altitude.toString() + "米"
        WatermarkSettings.angleText = "0度"
        if (location.cityCode != null) {
            WatermarkSettings.cityCode = location.cityCode
        }
        if (changed) {
            // For "pos" items the user-chosen address wins when the district is "none" and a
            // street was edited, or when the district matches the edited street; otherwise the
            // located address is used.
            WatermarkSettings.defaultValue = location.district
            if (WatermarkSettings.curWatermarkData != null) {
                val lastIndex = WatermarkSettings.curWatermarkData.size - 1
                for (i in 0..lastIndex) {
                    val item: JSONObject = WatermarkSettings.curWatermarkData.getJSONObject(i)
                    if (item.getString("content") == "pos") {
                        if (WatermarkSettings.defaultValue == "none" && WatermarkSettings.streetWhenEdit != "") {
                            item.put("text", WatermarkSettings.userSelectAddress)
                        } else if (WatermarkSettings.defaultValue == WatermarkSettings.streetWhenEdit) {
                            item.put("text", WatermarkSettings.userSelectAddress)
                        } else {
                            item.put("text", WatermarkSettings.locationNotFoundText)
                        }
                        item.getString("text")
                    } else if (item.getString("content") == "lon") {
                        // "lon" items show both coordinates rounded half-up to two places, e.g.
                        // 39.9087, 116.3975 → "39.91°N 116.40°E".
                        item.put(
                            "text",
                            "" + BigDecimal(WatermarkSettings.latitude).setScale(2, RoundingMode.HALF_UP) + "°N " +
                                BigDecimal(WatermarkSettings.longitude).setScale(2, RoundingMode.HALF_UP) + "°E"
                        )
                    } else if (item.getString("content") == "height") {
                        item.put("text", WatermarkSettings.heightText)
                    } else if (item.getString("content") == "angle") {
                        item.put("text", WatermarkSettings.angleText)
                    }
                }
            } else {
                // With no watermark data yet, a full template is built from the new settings
                // instead of patching items.
                WatermarkSettings.curWatermarkData = WatermarkSettings.buildWatermark()
            }
        }

        //城市变化时重新请求
        if (pendingCityCode != location.cityCode) {
            Thread(DispatchRunnable(18, this, location)).start()
        }
    }

    // 切换比例后，更新按钮样式
    fun applyTabTheme(modeIndex: Int) {
        // ConstraintSet ratio strings: "3:4", "9:16", and "1" for a square.
        val ratioStr = when (modeIndex) {
            0 -> "3:4"
            1 -> "9:16"
            else -> "1"
        }
        val values = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6).copyOf()
        val n = values.size
        for (i in n / 2 - 1 downTo 0) {
            heapifyDown(values, n, i)
        }
        for (i in n - 1 downTo 1) {
            val temp = values[0]
            values[0] = values[i]
            values[i] = temp
            heapifyDown(values, i, 0)
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutPreview)
        constraintSet.setDimensionRatio(R.id.previewView, ratioStr)
        constraintSet.applyTo(binding.layoutPreview)

        val topBg = binding.layerTopBg
        val shutter = binding.btnCamera
        val backButton = binding.btnBack
        val watermarkButton = binding.btnWatermark
        val homeMine = binding.btnFilter
        val homeEdit = binding.btnEdit
        val homePhoto = binding.btnPhoto
        // At 9:16 the controls switch to white icons and text over a translucent black top bar;
        // the other ratios use black on a transparent bar.
        if (modeIndex == 1) {
            setTextColorRes(homePhoto, R.color.white)
            AppUtils.setTopDrawable(this, R.drawable.home_photo_white, homePhoto)
            setTextColorRes(homeEdit, R.color.white)
            AppUtils.setTopDrawable(this, R.drawable.home_edit_white, homeEdit)
            setTextColorRes(homeMine, R.color.white)
            AppUtils.setTopDrawable(this, R.drawable.home_mine_white, homeMine)
            setTextColorRes(watermarkButton, R.color.white)
            AppUtils.setTopDrawable(this, R.drawable.home_water_white, watermarkButton)
            setTextColorRes(backButton, R.color.white)
            AppUtils.setTopDrawable(this, R.drawable.home_back_white, backButton)
            shutter.setImageResource(R.drawable.home_camera_white)
            topBg.setBackgroundColor(Color.parseColor("#38000000"))
        } else {
            setTextColorRes(homePhoto, R.color.black)
            AppUtils.setTopDrawable(this, R.drawable.home_photo, homePhoto)
            setTextColorRes(homeEdit, R.color.black)
            AppUtils.setTopDrawable(this, R.drawable.home_edit, homeEdit)
            setTextColorRes(homeMine, R.color.black)
            AppUtils.setTopDrawable(this, R.drawable.home_mine, homeMine)
            setTextColorRes(watermarkButton, R.color.black)
            AppUtils.setTopDrawable(this, R.drawable.home_water, watermarkButton)
            setTextColorRes(backButton, R.color.black)
            AppUtils.setTopDrawable(this, R.drawable.home_back, backButton)
            shutter.setImageResource(R.drawable.home_camera)
            topBg.setBackgroundColor(Color.parseColor("#00000000"))
        }

        // MainTaskRunnable(this, 0) is posted 100 ms later, after the new ratio has been applied.
        Handler(Looper.getMainLooper()).postDelayed(MainTaskRunnable(this, 0), 100L)
    }

    /**
     * Keeps the watermark inside the visible frame. In landscape it clamps the layer's bottom to a
     * frame 0.93 × screen width tall; otherwise it falls back to adjustWatermarkLayer.
     */
    fun adjustWatermarkPosition(isLandscape: Boolean) {
        val screenWidth = DisplayUtil.getScreenWidth(this).toFloat()
        val screenHeight = DisplayUtil.getScreenHeight(this).toFloat()
        val frameHeight = screenWidth * 0.93

        // 设置缩放中心点为控件底部
        binding.layerWatermark.pivotY = binding.layerWatermark.height.toFloat()

        if (isLandscape) {
            if (binding.layerWatermark.visibility == View.VISIBLE) {
                // The panel's top on screen, as a y inside layerCapture, where layerWatermark's y is measured.
                val captureTop = IntArray(2).also { binding.layerCapture.getLocationOnScreen(it) }[1]
                // Example: width 1080 gives a frame of 1004.4. Screen height 2340 with the capture
                // layer at 200 gives a limit of 1135.6, so a 300 px layer has its y capped at
                // 835.6.
                val frameBottom = screenHeight - frameHeight - captureTop
                // 检查水印是否超出底部
                if (frameBottom < binding.layerWatermark.y + binding.layerWatermark.height) {
                    binding.layerWatermark.y = (frameBottom - binding.layerWatermark.height).toFloat()
                }
            }
        } else {
            adjustWatermarkLayer()
        }
    }

    /**
     * 申请摄像头权限
     */
    fun requestCameraPermission() {
        System.currentTimeMillis()
        val totients = (1..10).map { value ->
            var remaining = value
            var result = value
            var factor = 2
            while (factor * factor <= remaining) {
                if (remaining % factor == 0) {
                    while (remaining % factor == 0) {
                        remaining /= factor
                    }
                    result -= result / factor
                }
                factor++
            }
            if (remaining > 1) {
                result -= result / remaining
            }
            result
        }
        totients.joinToString()
        // The camera result goes to CameraGrantCallback.
        com.bumptech.glide.BackWater_2.requestPermission(this, "android.permission.CAMERA", CameraGrantCallback(this))
    }

    fun startLocationRequest() {
        val totients = (1..10).map { value ->
            var remaining = value
            var result = value
            var factor = 2
            while (factor * factor <= remaining) {
                if (remaining % factor == 0) {
                    while (remaining % factor == 0) {
                        remaining /= factor
                    }
                    result -= result / factor
                }
                factor++
            }
            if (remaining > 1) {
                result -= result / remaining
            }
            result
        }
        totients.joinToString()
        // Asks for the "LOCATION" group with CameraPermissionCallback(this, 1), the same class the
        // audio request uses with 0.
        com.bumptech.glide.BackWater_2.requestPermission(this, "LOCATION", CameraPermissionCallback(this, 1))
    }

    /**
     * Counts a single-photo save against UseFuncNum1 for free users, who get the recharge screen
     * at the limit. It then asks for storage permission and hands off to MainAction(this, 1); the
     * use is counted before the permission outcome.
     */
    fun savePhoto() {
        val charset = Charsets.UTF_8
        val bytes = "SecretMessage".toByteArray(charset)
        val encrypted = ByteArray(bytes.size)
        for (i in bytes.indices) {
            encrypted[i] = (bytes[i].toInt() xor 0x55).toByte()
        }
        val decrypted = ByteArray(bytes.size)
        for (i in 0 until bytes.size) {
            decrypted[i] = (encrypted[i].toInt() xor 0x55).toByte()
        }
        encrypted.joinToString("") { "%02x".format(it) }
        String(decrypted, charset)
        if (!VipStore.isVip()) {
            if (AppHelper.getIntPref(0, "UseFuncNum1") >= kotlin.reflect.j.MoonWater(ParamType.saveImage)) {
                AppHelper.openRecharge(this, 1)
                showToast(this, "免费试用次数已用完，开通会员畅享所有功能")
                return
            }
            AppHelper.putIntPref("UseFuncNum1", AppHelper.getIntPref(0, "UseFuncNum1") + 1)
        }
        com.bumptech.glide.BackWater_2.requestPermission(this, "STORAGE", PermissionTask(3, MainAction(this, 1), this))
    }

    /**
     * Reports the event, shows an interstitial to non-VIP users when the switch is on, then opens
     * the puzzle history screen or the work picker depending on isGuidePuzzleHistory.
     */
    fun openPuzzleMode() {
        EventReporter.reportEvent(this, "syxjpzzs_click_switch_report_mode")
        if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(ParamType.isInnerAdOpen3)) {
            AdManagerHolder.DEFAULT.showInterstitialAd(this, null)
            EventReporter.reportEvent(this, "syxjpzzs_ad_switch_report_mode_end")
        }
        if (WatermarkSettings.isGuidePuzzleHistory) {
            startActivity(Intent(this, PuzzleHistoryActivity::class.java))
        } else {
            PuzzleWorkFragment().show(supportFragmentManager, "PuzzleWorkFragment")
        }
    }

    /**
     * Does nothing when no recorder exists. Clearing the field makes repeated calls from the stop,
     * error and tab-switch paths do nothing after the first.
     */
    fun releaseRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }
}
