package com.dq.app.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.Image
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.dq.app.AppTestRunner
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.PuzzleWorkFragment
import com.dq.app.ui.fragment.SetFragment
import com.tallano.location.WzService
import config.AppConfig
import helpers.AppHelper
import com.dq.vip.HxSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubserver.StubServers
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.Executor

/** The watermark camera: MainActivity's shutter with a stand-in camera device. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [MainActivityTest.FrameDelivery::class, MainActivityTest.PreviewFrames::class, MainActivityTest.DeviceGeocoder::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.view"]
)
class MainActivityTest {

    /**
     * The camera device: CameraX's capture can't get a frame from Robolectric's camera2, so the
     * frame is handed to the app's capture callback here, where the device would deliver it.
     */
    @Implements(value = ImageCapture::class, isInAndroidSdk = false)
    class FrameDelivery {
        @Implementation
        fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
            shots++
            executor.execute { callback.onCaptureSuccess(JpegFrame(frame())) }
        }

        companion object {
            @JvmField var shots = 0
        }
    }

    /** The preview frames the camera device shows, as the view hands them out. */
    @Implements(value = androidx.camera.view.PreviewView::class, isInAndroidSdk = false)
    class PreviewFrames : org.robolectric.shadows.ShadowViewGroup() {
        @Implementation
        fun getBitmap(): Bitmap = BitmapFactory.decodeByteArray(frame(), 0, frame().size)
    }

    /** The device's geocoder: the address of the stand-in fix. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses

        companion object {
            @JvmField var addresses: List<Address> = emptyList()

            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }

    private class JpegFrame(private val jpeg: ByteArray) : ImageProxy {
        private var crop = Rect(0, 0, WIDTH, HEIGHT)
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: crop }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = HEIGHT
        override fun getWidth() = WIDTH
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        })
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        override fun getImage(): Image? = null
    }

    companion object {
        // a portrait 3:4 frame, as the back camera hands it over for the 3:4 preview
        const val WIDTH = 480
        const val HEIGHT = 640
        const val FRAME_COLOUR = Color.BLUE
        // the frame's height for the ratio under test (9:16 and 1:1 frames are taller and shorter)
        var frameHeight = HEIGHT

        fun frame(): ByteArray {
            val bitmap = Bitmap.createBitmap(WIDTH, frameHeight, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(FRAME_COLOUR)
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            return out.toByteArray()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServers.startAll()
        FrameDelivery.shots = 0
        frameHeight = HEIGHT
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        addCameras()
        // the stand-in server's switches "ylcs" as the start takes them (saveImage, index 22: the free saves)
        kotlin.reflect.j.applyServerSwitches(StubServers.setting("hx.stub.ylcs"), "")
        AppHelper.putIntPref("UseFuncNum1", 0)
        AppHelper.putIntPref("UseFuncNum2", 0)
        AppConfig.isAgree = true
        AppConfig.isGuideNew = true
        AppConfig.isSetRadioOn3 = false
        AppConfig.isAutoSave = true
        AppConfig.delayIndex = 0
        AppConfig.screenSizeIndex = 0
        AppConfig.isLightOn = false
        AppConfig.pingIndex = 0
        AppConfig.pingNum1 = 2
        AppConfig.isShowPingTitle = true
        AppConfig.filterIndex = 0
        AppConfig.isSetRadioOn4 = false
        AppConfig.isCameraHintSeen = false
        MainActivity.cameraInitRequested = false
        AppConfig.waterAddData.isDoubleCameraOn = false
    }

    private fun addCameras() {
        val cm = app.getSystemService(CameraManager::class.java)
        if (cm.cameraIdList.isNotEmpty()) return
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val ch = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(ch).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(ch).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            shadowOf(ch).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            shadowOf(ch).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(ch).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f)
            shadowOf(ch).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(ImageFormat.PRIVATE, Size(640, 480)).addOutputSize(ImageFormat.PRIVATE, Size(320, 240))
                    .addOutputSize(ImageFormat.YUV_420_888, Size(640, 480)).addOutputSize(ImageFormat.YUV_420_888, Size(320, 240))
                    .addOutputSize(0x21 /* HAL BLOB = JPEG */, Size(640, 480)).addOutputSize(0x21, Size(320, 240))
                    .addOutputSize(Size(640, 480)).build())
            shadowOf(cm).addCamera(id, ch)
        }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // Waits by the wall clock: the video's encoder and the stand-in servers run on real threads,
    // which a slow or busy machine may need a minute for.
    private fun until(what: String, done: () -> Boolean) = assertTrue("not reached: $what", HxSession.waitFor(60, done))

    private fun open(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        until("camera bound") { controller.get().cameraXHelper.imageCapture != null }
        idle(400)
        return controller
    }

    private fun click(view: android.view.View) {
        // AppUtils.isRapidClick drops a click within 300 ms (wall clock) of the last one
        Thread.sleep(310)
        view.performClick()
        idle(400)
    }

    private fun shutter(activity: MainActivity) = click(activity.binding.btnCamera)

    private fun frameColoured(pixel: Int) =
        Math.abs(Color.red(pixel) - Color.red(FRAME_COLOUR)) < 40 && Math.abs(Color.green(pixel) - Color.green(FRAME_COLOUR)) < 40 &&
            Math.abs(Color.blue(pixel) - Color.blue(FRAME_COLOUR)) < 40

    @Test
    fun shutterSavesThePhotoWithTheWatermarkDrawnOnIt() {
        val activity = open().get()
        val history = AppConfig.historyList.size
        shutter(activity)
        until("photo saved") { AppConfig.historyList.size > history && AppHelper.getStringPref("photoList").contains(AppConfig.historyList.last().path) }
        assertEquals(1, FrameDelivery.shots)
        val path = AppConfig.historyList.last().path
        assertTrue(shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        val saved = BitmapFactory.decodeFile(path)
        assertEquals(WIDTH, saved.width)
        assertEquals(HEIGHT, saved.height)
        // the frame is one colour: every other pixel was drawn by the overlay (watermark layers, stamp)
        assertTrue(frameColoured(saved.getPixel(WIDTH / 2, 5)))
        var overlay = 0
        for (y in 0 until HEIGHT) for (x in 0 until WIDTH) if (!frameColoured(saved.getPixel(x, y))) overlay++
        assertTrue("overlay pixels in the saved photo: $overlay", overlay > 500)
        // the template sits at the left; the right-bottom stamp stays right of the middle
        var template = 0
        for (y in 0 until HEIGHT) for (x in 0 until WIDTH / 3) if (!frameColoured(saved.getPixel(x, y))) template++
        assertTrue("template pixels in the saved photo: $template", template > 300)
        until("finish screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SaveImageFinishActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(path, SaveImageFinishActivity.imagePath)
    }

    @Test
    fun savedPhotoCarriesTheTemplateWhereThePreviewShowsIt() {
        // 3:4, 9:16 and 1:1, each with the back camera's frame for it
        for ((ratio, height) in listOf(0 to HEIGHT, 1 to WIDTH * 16 / 9, 2 to WIDTH)) {
            AppConfig.screenSizeIndex = ratio
            AppHelper.putIntPref("UseFuncNum1", 0)
            frameHeight = height
            val controller = open()
            val activity = controller.get()
            val history = AppConfig.historyList.size
            shutter(activity)
            until("photo saved") { AppConfig.historyList.size > history }
            // the template's drawn bottom edge below the preview's top, as a share of the preview
            val template = activity.binding.layerWatermark
            val drawnBottom = template.top + floatArrayOf(0f, template.height.toFloat()).also { template.matrix.mapPoints(it) }[1]
            val top = { view: android.view.View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
            val preview = activity.binding.previewView
            val onScreen = (top(activity.binding.layerCapture) + drawnBottom - top(preview)) / preview.height
            val saved = BitmapFactory.decodeFile(AppConfig.historyList.last().path)
            // the template's rows in the photo's left edge, clear of the stamp
            val lowest = (saved.height - 1 downTo 0).first { y -> (0 until WIDTH / 5).any { !frameColoured(saved.getPixel(it, y)) } }
            assertEquals("ratio $ratio", onScreen, (lowest + 1f) / saved.height, 0.03f)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun stampMarginsPlaceItFromThePreviewsCorner() {
        val controller = open()
        val activity = controller.get()
        AppConfig.rightBtmSetData.marginRight = 30
        AppConfig.rightBtmSetData.marginBottom = 70
        // coming back from the stamp's settings lays it out again
        controller.pause().resume()
        idle(100)
        val stamp = activity.binding.layerRightBtm
        assertEquals(30, activity.binding.previewView.right - stamp.right)
        assertEquals(70, activity.binding.previewView.bottom - stamp.bottom)
        AppConfig.rightBtmSetData.marginRight = 20
        AppConfig.rightBtmSetData.marginBottom = 50
    }

    @Test
    fun timerDelaysTheShot() {
        AppConfig.delayIndex = 1
        val activity = open().get()
        shutter(activity)
        idle(2000)
        assertEquals(0, FrameDelivery.shots)
        idle(2000)
        assertEquals(1, FrameDelivery.shots)
    }

    @Test
    fun freshStartGivesTheServersFreeSavesThenThePurchase() {
        com.dq.vip.AppConfig.ParamType.saveImage.initValue = "0"
        com.dq.vip.HxSession.start()
        val free = StubServers.setting("hx.stub.ylcs").split(",")[22].toInt()
        val activity = open().get()
        for (n in 1..free) {
            shutter(activity)
            until("save $n") { AppHelper.getIntPref(0, "UseFuncNum1") == n }
        }
        while (shadowOf(activity).nextStartedActivity != null) Unit
        shutter(activity)
        assertEquals(free, AppHelper.getIntPref(0, "UseFuncNum1"))
        assertEquals(com.dq.vip.RechargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun comingBackFromAPhotoToolRequestsTheCamerasInterstitial() {
        open()
        val manager = ad.AdManagerHolder.DEFAULT
        manager.interstitialRequested = false
        manager.interstitialAd = null
        ads.AdManager.isShowingAd = false
        Robolectric.buildActivity(ImageActivity::class.java).setup().destroy()
        assertTrue(manager.interstitialRequested)
    }

    @Test
    fun collageModeSavesAGridOfTheShots() {
        val activity = open().get()
        click(activity.binding.btnTabPing)
        shutter(activity)
        assertEquals(1, activity.pingBitmapList.size)
        val history = AppConfig.historyList.size
        shutter(activity)
        until("collage saved") { AppConfig.historyList.size > history }
        assertEquals(1, AppHelper.getIntPref(0, "UseFuncNum2"))
        val grid = BitmapFactory.decodeFile(AppConfig.historyList.last().path)
        // one column (pingIndex 0) of two 1500 px tiles under the 200 px title band
        assertEquals(1500, grid.width)
        assertEquals(200 + 2 * (HEIGHT * 1500 / WIDTH), grid.height)
        assertTrue(frameColoured(grid.getPixel(750, 200 + 30)))
        assertTrue(frameColoured(grid.getPixel(750, 200 + HEIGHT * 1500 / WIDTH + 30)))
    }

    @Test
    fun eachCollageKeepsItsOwnPicture() {
        val activity = open().get()
        click(activity.binding.btnTabPing)
        val history = AppConfig.historyList.size
        for (n in 1..2) {
            shutter(activity)
            shutter(activity)
            until("collage $n saved") { AppConfig.historyList.size == history + n }
            click(activity.binding.btnTabPing)
        }
        val (first, second) = AppConfig.historyList.takeLast(2).map { it.path }
        assertTrue(first != second && File(first).exists())
    }

    @Test
    fun collageUndoDropsTheLastShot() {
        val activity = open().get()
        click(activity.binding.btnTabPing)
        shutter(activity)
        assertEquals("撤销", activity.binding.btnBack.text)
        click(activity.binding.btnBack)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.lanbemex.syxjdwzs.R.id.btnConfirm).performClick()
        assertEquals(0, activity.pingBitmapList.size)
        assertEquals(0, AppHelper.getIntPref(0, "UseFuncNum2"))
    }

    /** A GPS fix (in Hangzhou), the device geocoder's address for it, and the location SDK's service bound. */
    private fun simulateFix(latitude: Double = 30.2741, longitude: Double = 120.1551, atSea: Boolean = false) {
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = latitude
        fix.longitude = longitude
        fix.altitude = 12.0
        fix.time = System.currentTimeMillis()
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(fix)
        val address = Address(java.util.Locale.CHINA)
        address.setAddressLine(0, "浙江省杭州市上城区湖滨路1号")
        address.adminArea = "浙江省"
        address.locality = "杭州市"
        address.subLocality = "上城区"
        DeviceGeocoder.addresses = if (atSea) emptyList() else listOf(address)
        // the location SDK's service, bound as the client asks, and its app key (manifest meta-data)
        val service = Robolectric.setupService(WzService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, WzService::class.java), ComponentName(app, WzService::class.java), service.onBind(null)
        )
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        if (info.metaData == null) info.metaData = Bundle()
        info.metaData.putString("com.tallano.location.appkey", "test-key")
    }

    @Test
    fun locationFixFillsTheAddressAndTheCitysWeather() {
        simulateFix()
        // the server's answer now and after the app's, as the hour may turn in between
        val asked = {
            com.alibaba.fastjson.JSON.parseObject(
                URL(System.getProperty("weather.server.url") + "/maps/proxy/v1/weather?city=" + URLEncoder.encode("杭州市", "UTF-8")).readText()
            ).getJSONArray("lives").getJSONObject(0)
        }
        val before = asked()
        open()
        until("weather") { AppConfig.weatherJson.getString("city") == "杭州市" }
        assertEquals("浙江省杭州市上城区湖滨路1号", AppConfig.locationNotFoundText)
        assertEquals("杭州市上城区", AppConfig.areaText)
        val answer = listOf(before, asked()).first { it.getString("reporttime") == AppConfig.weatherJson.getString("reporttime") }
        val weatherItem = (0 until AppConfig.curWatermarkData.size).map { AppConfig.curWatermarkData.getJSONObject(it) }
            .first { it.getString("content") == "weather" }
        assertEquals(answer.getString("weather"), AppConfig.weatherJson.getString("weather"))
        assertTrue(weatherItem.getString("text").contains(answer.getString("weather")))
        assertTrue(weatherItem.getString("text").contains(answer.getString("temperature")))
    }

    @Test
    fun fixAtSeaLeavesTheAddressEmpty() {
        simulateFix(20.0, 130.0, atSea = true)
        open()
        until("located") { AppConfig.latitude == 20.0 }
        assertEquals("", AppConfig.locationNotFoundText)
        assertEquals("", AppConfig.areaText)
        // the fix was taken in to its end: the district, where the watermark's place falls back to
        assertEquals("", AppConfig.defaultValue)
    }

    @Test
    fun videoFromPreviewFramesIsEncodedAndSaved() {
        AppConfig.isRecordVideoUseOpenGl = false
        AppHelper.putIntPref("UseFuncNum3", 0)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open().get()
        click(activity.binding.btnTabVideo)
        assertTrue(activity.videoModeOn)
        shutter(activity)
        assertTrue(activity.recording)
        for (i in 0 until 10) { Thread.sleep(100); idle(100) }
        shutter(activity)
        until("video saved") { AppHelper.getIntPref(0, "UseFuncNum3") == 1 }
        val video = activity.videoFile!!
        assertTrue(video.length() > 0)
        assertTrue(shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI })
        val grab = org.jcodec.api.FrameGrab.createFrameGrab(org.jcodec.common.io.NIOUtils.readableChannel(video))
        assertEquals(800, grab.nativeFrame.width)
    }

    @Test
    fun ratioLensAndFlashButtonsRebindTheCamera() {
        val activity = open().get()
        val camera = activity.cameraXHelper
        click(activity.binding.btnSize916)
        assertEquals(1, AppConfig.screenSizeIndex)
        assertTrue(camera.cameraProvider!!.isBound(camera.imageCapture!!))
        click(activity.binding.btnChange)
        assertEquals(androidx.camera.core.CameraSelector.LENS_FACING_FRONT, camera.camera.cameraInfo.lensFacing)
        click(activity.binding.btnLight)
        assertEquals(ImageCapture.FLASH_MODE_ON, camera.imageCapture!!.flashMode)
    }

    @Test
    fun leavingVideoGivesBackThePhotosRatio() {
        AppConfig.isRecordVideoUseOpenGl = false
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open().get()
        click(activity.binding.btnTabVideo)
        assertEquals(1, AppConfig.screenSizeIndex)   // video is 9:16
        click(activity.binding.btnTabCamera)
        assertEquals(0, AppConfig.screenSizeIndex)
        assertEquals("3:4", (activity.binding.previewView.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).dimensionRatio)
    }

    @Test
    fun drawerPlaceRowPutsAPickedNearbyPlaceIntoTheWatermark() {
        val activity = open().get()
        AppConfig.longitude = 120.1551
        AppConfig.latitude = 30.2741
        val drawer = SetFragment()
        drawer.show(activity.supportFragmentManager, "set")
        idle(400)
        click(drawer.binding.textPos)
        val picker = activity.supportFragmentManager.findFragmentByTag("PoiFragment") as PoiFragment
        until("places from the stand-in") { picker.poiAdapter.dataList.size > 0 && picker.binding.recyclerView.childCount > 0 }
        val answer = com.alibaba.fastjson.JSON.parseArray(
            URL(System.getProperty("poi.server.url") + "/location/scenario/v1/nearbysearch?location=120.1551,30.2741&radius=200&page_index=1&page_size=20").readText()
        )
        assertEquals(answer.getJSONObject(1).getString("name"), picker.poiAdapter.dataList.getJSONObject(1).getString("name"))
        click(picker.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
        val name = answer.getJSONObject(1).getString("name")
        assertEquals(name, AppConfig.userSelectAddress)
        assertTrue(picker.isRemoving || !picker.isAdded)
        val pos = AppConfig.buildWatermark().let { data -> (0 until data.size).map { data.getJSONObject(it) } }
            .first { it.getString("content") == "pos" }
        assertEquals(name, pos.getString("text"))
    }

    @Test
    fun offlineTheWeatherFetchAndThePlacePickerLeaveTheAppRunning() {
        // no network: nothing answers at the weather and places host
        val offline = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("weather.server.url", offline)
        // an exception escaping a background thread is what ends the app on a device
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val deviceHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            simulateFix()
            val activity = open().get()
            until("located") { AppConfig.latitude == 30.2741 }
            System.setProperty("poi.server.url", offline)
            val drawer = SetFragment()
            drawer.show(activity.supportFragmentManager, "set")
            idle(400)
            click(drawer.binding.textPos)
            val picker = activity.supportFragmentManager.findFragmentByTag("PoiFragment") as PoiFragment
            HxSession.waitFor(3) { crashes.isNotEmpty() }
            assertEquals(emptyList<Throwable>(), crashes.toList())
            assertTrue(picker.isAdded)
            assertEquals(0, picker.poiAdapter.dataList.size)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(deviceHandler)
            StubServers.startAll()   // the hosts back on the stand-in
        }
    }

    @Test
    fun filterPickedInTheDrawerIsDrawnOverThePhoto() {
        val activity = open().get()
        val drawer = SetFragment()
        drawer.show(activity.supportFragmentManager, "set")
        idle(400)
        click(drawer.binding.btnFilter)
        val filters = activity.filterFragment!!
        assertTrue(filters.isAdded && filters.requireView().parent === activity.findViewById(com.lanbemex.syxjdwzs.R.id.layerBtmFragment))
        filters.binding.recyclerView.scrollToPosition(3)
        idle(100)
        click(filters.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals(3, AppConfig.filterIndex)
        assertEquals(AppConfig.filterIconResIds[3], shadowOf(activity.binding.ivFilter.drawable).createdFromResId)
        click(filters.binding.btnGou)
        assertTrue(!filters.isAdded)
        assertEquals(3, AppConfig.filterIndex)

        val history = AppConfig.historyList.size
        shutter(activity)
        until("photo saved") { AppConfig.historyList.size > history }
        // the filter image (one translucent colour) is stretched over the whole photo
        val filter = BitmapFactory.decodeResource(activity.resources, AppConfig.filterResIds[3]).getPixel(0, 0)
        fun blend(f: Int, b: Int) = (f * Color.alpha(filter) + b * (255 - Color.alpha(filter))) / 255
        val saved = BitmapFactory.decodeFile(AppConfig.historyList.last().path)
        for ((x, y) in listOf(WIDTH / 2 to 5, WIDTH / 2 to HEIGHT / 2, WIDTH - 5 to HEIGHT - 5)) {
            val p = saved.getPixel(x, y)
            assertTrue(Math.abs(Color.red(p) - blend(Color.red(filter), Color.red(FRAME_COLOUR))) < 30 &&
                Math.abs(Color.blue(p) - blend(Color.blue(filter), Color.blue(FRAME_COLOUR))) < 30)
        }
    }

    @Test
    fun theFilterSheetsApplyKeepsThePickedFilter() {
        val activity = open().get()
        SetFragment().also { it.show(activity.supportFragmentManager, "set"); idle(400); click(it.binding.btnFilter) }
        val filters = activity.filterFragment!!
        filters.binding.recyclerView.scrollToPosition(3)
        idle(100)
        click(filters.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView)
        click(filters.binding.btnCha)   // 应用
        assertEquals(3, AppConfig.filterIndex)
        assertEquals(AppConfig.filterResIds[3], shadowOf(activity.binding.imageSlotS.drawable).createdFromResId)
    }

    @Test
    fun aShotHidesTheHintButLeavesTheGridAsSet() {
        shutter(open().get())
        val again = open().get()
        assertEquals(android.view.View.GONE, again.binding.textCameraHint.visibility)
        assertEquals(android.view.View.GONE, again.binding.layerSection.visibility)
    }

    @Test
    fun turningTheWatermarkOffRemovesTheTemplateAtOnce() {
        val template = AppConfig.selectTypeIndex to AppConfig.selectSubIndex
        val activity = open().get()
        click(activity.binding.btnWatermark)
        val picker = com.dq.app.ui.fragment.WatermarkListFragment.current!!
        picker.binding.viewPager.setCurrentItem(0, false)
        idle(100)
        val list = picker.pageFragments[0].binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)   // 关闭水印
        AppConfig.selectTypeIndex = template.first
        AppConfig.selectSubIndex = template.second
        assertTrue(activity.supportFragmentManager.findFragmentById(com.lanbemex.syxjdwzs.R.id.layerWatermark) is com.dq.app.ui.watermark.WatermarkLayerNull)
    }

    @Test
    fun cameraSettingsSheetChangesThePrefsAndTheCamera() {
        val activity = open().get()
        click(activity.binding.btnSetCamera)
        val sheet = activity.supportFragmentManager.findFragmentByTag("SetCameraFragment") as com.dq.app.ui.fragment.SetCameraFragment
        click(sheet.binding.textDelay3)
        click(sheet.binding.textSize3)
        click(sheet.binding.radioSave)
        click(sheet.binding.radioNet)
        assertEquals(2, AppConfig.delayIndex)
        assertEquals(2, AppConfig.screenSizeIndex)
        assertTrue(!AppConfig.isAutoSave)
        assertTrue(AppConfig.isSetRadioOn4)
        // the camera follows: a square preview, rebound, and the grid shown
        val preview = activity.binding.previewView
        assertEquals("1", (preview.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).dimensionRatio)
        assertTrue(preview.width > 0 && preview.width == preview.height)
        assertTrue(activity.cameraXHelper.cameraProvider!!.isBound(activity.cameraXHelper.imageCapture!!))
        assertEquals(android.view.View.VISIBLE, activity.binding.layerSection.visibility)
        // the grid's two upright lines cross the preview's middle row
        val grid = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        activity.binding.layerSection.draw(android.graphics.Canvas(grid))
        val lines = (0 until grid.width).count { Color.alpha(grid.getPixel(it, grid.height / 2)) > 0 }
        assertTrue("line pixels $lines", lines in 2..grid.width / 20)
    }

    @Test
    fun spreadingTwoFingersOnThePreviewZoomsIn() {
        val activity = open().get()
        val zoom = activity.cameraXHelper.camera.cameraInfo.zoomState
        assertEquals(1f, zoom.value!!.zoomRatio)
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, halfSpan: Float, fingers: Int) = android.view.MotionEvent.obtain(
            start, android.os.SystemClock.uptimeMillis(), action, fingers,
            Array(fingers) { android.view.MotionEvent.PointerProperties().apply { id = it; toolType = android.view.MotionEvent.TOOL_TYPE_FINGER } },
            Array(fingers) { android.view.MotionEvent.PointerCoords().apply { x = 400f + if (it == 0) -halfSpan else halfSpan; y = 400f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0
        )
        val preview = activity.binding.previewView
        preview.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, 150f, 1))
        preview.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_POINTER_DOWN or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150f, 2))
        for (halfSpan in listOf(170f, 190f, 210f, 240f, 270f)) { preview.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, halfSpan, 2)); idle(50) }
        idle(400)
        assertTrue("zoom ${zoom.value!!.zoomRatio}", zoom.value!!.zoomRatio > 1.4f)
    }

    @Test
    fun dualCameraShotInsetsTheOtherLensInTheCorner() {
        val activity = open().get()
        click(activity.binding.btnEdit)
        val edit = Robolectric.buildActivity(EditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        click(edit.findViewById(com.lanbemex.syxjdwzs.R.id.radioDoubleCamera))
        click(edit.findViewById(com.lanbemex.syxjdwzs.R.id.btnSave))
        assertTrue(AppConfig.waterAddData.isDoubleCameraOn)
        val lens = activity.cameraXHelper.selector
        val history = AppConfig.historyList.size
        shutter(activity)
        until("photo saved") { AppConfig.historyList.size > history }
        // one shot per lens, and the camera is back on the lens it started on
        assertEquals(2, FrameDelivery.shots)
        assertEquals(lens, activity.cameraXHelper.selector)
        val saved = BitmapFactory.decodeFile(AppConfig.historyList.last().path)
        // the inset (a third of the width, framed in a 20 px black rim) sits at (100, 100)
        val rim = saved.getPixel(108, 320)
        assertTrue(Color.red(rim) < 40 && Color.green(rim) < 40 && Color.blue(rim) < 40)
        assertTrue(frameColoured(saved.getPixel(108, 420)))
    }

    @Test
    fun mapItemTurnedOnInTheEditorShowsTheMapOfTheFix() {
        val template = AppConfig.selectTypeIndex to AppConfig.selectSubIndex
        AppConfig.selectTypeIndex = 1
        AppConfig.selectSubIndex = 6
        AppHelper.putStringPref("watermarkJson1_6", "")
        simulateFix()
        val controller = open()
        val activity = controller.get()
        until("located") { AppConfig.latitude == 30.2741 }
        assertEquals(android.view.View.GONE, activity.binding.layerMap.visibility)
        click(activity.binding.btnEdit)
        val edit = Robolectric.buildActivity(EditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val mapAt = (0 until AppConfig.curWatermarkData.size).first { AppConfig.curWatermarkData.getJSONObject(it).getString("content") == "map" }
        val list = edit.binding.recyclerView
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        click(list.findViewHolderForAdapterPosition(mapAt)!!.itemView.findViewById(com.lanbemex.syxjdwzs.R.id.radio))
        click(edit.findViewById(com.lanbemex.syxjdwzs.R.id.btnSave))
        controller.pause().resume()
        until("map shown") { activity.binding.layerMap.visibility == android.view.View.VISIBLE }
        val map = shadowOf(activity.binding.webMap)
        assertEquals("file:///android_asset/map.html", map.lastLoadedUrl)
        assertEquals("javascript:showMap(120.1551,30.2741)", map.lastEvaluatedJavascript)
        // a shot with the map on carries it at the photo's top right
        val history = AppConfig.historyList.size
        shutter(activity)
        until("photo saved") { AppConfig.historyList.size > history }
        assertTrue(!frameColoured(BitmapFactory.decodeFile(AppConfig.historyList.last().path).getPixel(WIDTH - 30, 30)))
        AppConfig.selectTypeIndex = template.first
        AppConfig.selectSubIndex = template.second
    }

    @Test
    fun firstRunShowsTheGuideOverTheCameraOnce() {
        AppConfig.isGuideNew = false
        com.dq.vip.AppConfig.ParamType.newGuide2.initValue = "0"   // no ad countdown between the steps
        com.dq.vip.AppConfig.ParamType.newGuide4.initValue = "0"
        val activity = open().get()
        val guide = activity.guideView!!
        assertTrue(guide.isShown)
        assertEquals(activity.window.decorView, guide.parent)
        // once built, the overlay is the screen's alone: the shared builder lets go of it
        assertTrue(runCatching { com.dq.app.ui.view.GuideView.Builder.guide }.isFailure)
        click(guide)   // 下一步
        click(activity.guideView!!)   // 完成
        assertTrue(AppConfig.isGuideNew)
        assertNull(open().get().guideView)
    }

    @Test
    fun theCollageSheetShowsOnceThenTheCameraOpensTheHistory() {
        AppConfig.isGuidePuzzleHistory = false
        val activity = open().get()
        click(activity.binding.btnPuzzle)
        val sheet = activity.supportFragmentManager.findFragmentByTag("PuzzleWorkFragment") as PuzzleWorkFragment
        click(sheet.binding.btnRequest)
        assertEquals(PuzzleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(activity.binding.btnPuzzle)
        assertEquals(PuzzleHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLastFixIsLabelledLatitudeNorthThenLongitudeEast() {
        AppConfig.latitude = 30.66
        AppConfig.longitude = 104.06
        open()
        val item = (0 until AppConfig.curWatermarkData.size).map { AppConfig.curWatermarkData.getJSONObject(it) }
            .first { it.getString("content") == "lon" }
        assertEquals("30.66°N 104.06°E", item.getString("text"))
    }
}
