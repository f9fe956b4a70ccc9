package com.dq.app.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.dq.app.AppTestRunner
import com.dq.app.ScreenCheck
import com.dq.app.databinding.ActivityAddImageBinding
import com.dq.app.databinding.ActivityBeautyMainBinding
import com.dq.app.databinding.ActivityGuideBinding
import com.dq.app.databinding.ActivityImageEditFinishBinding
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.GuideActivity
import com.dq.app.ui.activity.ImageEditFinishActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PhotoCaptureCallback
import com.dq.app.ui.activity.SaveImageFinishActivity
import com.dq.app.ui.activity.SplashActivity2
import com.dq.app.ui.activity.ToolFinishImageActivity
import com.dq.app.ui.fragment.SetCameraFragment
import com.dq.vip.HxSession
import com.lanbemex.syxjdwzs.R
import config.AppConfig
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import java.io.File
import java.time.Duration

/**
 * The start screens at a phone's size, opened as the app opens them and used by touch: the
 * consent dialog and splash, the guide, home, the AI tools from pick to saved, the camera and its sheets.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenCheck.PHONE)
class StartScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServers.startAll()
        AppConfig.isGuide = true
        AppConfig.isSetRadioOn1 = true
        AppConfig.isShowCameraWarn = false
        AppHelper.putIntPref("FreeTrialFunc0", 1)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Draws the window that holds [view] to target/screens/[name].png and touches each of its controls but [skip]. */
    private fun check(view: View, name: String, vararg skip: View) {
        ScreenCheck.snapshot(view, name)
        ScreenCheck.assertControlsReachable(view.rootView, *skip)
        ScreenCheck.assertNoTextOverText(view.rootView, *skip)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().visible().get()

    /** Touches [control] (after the click guard's 300 ms) and returns the screen it started. */
    private fun touch(control: View): Intent? {
        Thread.sleep(310)
        assertTrue(ScreenCheck.touchReaches(control))
        later(100)
        return shadowOf(control.context as Activity).nextStartedActivity
    }

    @Test
    fun consentDialogAgreesByTouchOverTheSplash() {
        AppConfig.isAgree = false
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
        val dialog = ShadowDialog.getLatestDialog()
        // the policy text scrolls inside its own box, above the buttons
        check(dialog.window!!.decorView, "consent", dialog.findViewById(R.id.tv_content))
        assertTrue(ScreenCheck.touchReaches(dialog.findViewById(R.id.tv_agree)))
        assertTrue(AppConfig.isAgree)
        ScreenCheck.snapshot(splash.window.decorView, "splash")
    }

    @Test
    fun guideTurnsItsPagesOnATouch() {
        val guide = open(GuideActivity::class.java)
        val page = (guide.binding as ActivityGuideBinding).bg
        check(page, "guide")
        touch(page)
        assertEquals(SplashActivity2::class.java.name, touch(page)!!.component!!.className)
    }

    @Test
    fun homeShowsItsTopBarBannerAndFourTiles() {
        val home = open(BeautyMainActivity::class.java)
        val binding = home.binding as ActivityBeautyMainBinding
        // the banner library's page listener lies under the page's picture, whose listener the app sets
        check(binding.root, "home", binding.layerBanner)
        assertEquals(4, binding.recyclerView.childCount)
        // each tile words its tool as the tool's screen titles it
        assertEquals(listOf("老照片修复", "风格转换", "高清画质", "发型自由"),
            (0 until 4).map { binding.recyclerView.getChildAt(it).findViewById<TextView>(R.id.textName).text.toString() })
        touch(binding.btnKeFu)
        check(ShadowDialog.getLatestDialog().window!!.decorView, "home_service")
    }

    @Test
    fun firstRunGuideOnHomeMarksTheThirdTileAndFitsTheScreen() {
        AppConfig.isGuide = false
        val home = open(BeautyMainActivity::class.java)
        later(1500)
        val guide = home.payCallback!!
        val card = guide.getChildAt(0)
        ScreenCheck.snapshot(guide, "home_guide")
        val tile = home.adapter.thirdItem!!
        val at = IntArray(2).also { tile.getLocationInWindow(it) }
        // the third tile is the grid's lower left one
        assertTrue(at[0] < guide.width / 2 && at[1] > (home.binding as ActivityBeautyMainBinding).layerBanner.bottom)
        assertTrue(card.left >= 0 && card.right <= guide.width && card.bottom <= guide.height)
    }

    @Test
    fun cameraGuideShowsEachCardInTheWindowAndGoesOnByATouchOnItsButton() {
        AppConfig.isSetRadioOn1 = false
        val camera = open(MainActivity::class.java)
        later(400)
        for ((step, word) in listOf(1 to "下一步", 2 to "完成")) {
            val guide = camera.guideView!!
            val button = guide.findViewById<TextView>(R.id.textBtn)
            ScreenCheck.snapshot(guide, "camera_guide$step")
            assertEquals(word, button.text)
            val card = guide.getChildAt(0)
            assertTrue(card.left >= 0 && card.top >= 0 && card.right <= guide.width && card.bottom <= guide.height)
            Thread.sleep(310)
            assertTrue(ScreenCheck.touchReaches(guide, at = button))
        }
        assertTrue(AppConfig.isGuideNew)
    }

    @Test
    fun aiToolScreensFromThePickToTheSavedPicture() {
        val add = open(AddImageActivity::class.java, Intent().putExtra("file_type", 2))
        check((add.binding as ActivityAddImageBinding).root, "tool_add_image")
        val path = File(app.cacheDir, "screen.png").also { file ->
            val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60, 60)) }
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        // the picker hands the photo back; the warning comes first
        add.onImageSelected(path)
        val warning = ShadowDialog.getLatestDialog()
        check(warning.window!!.decorView, "tool_warning")
        assertTrue(ScreenCheck.touchReaches(warning.findViewById(R.id.btnOk)))
        val tool = open(ToolFinishImageActivity::class.java, shadowOf(add).nextStartedActivity)
        later(500)
        check((tool.binding as ActivityImageFinishToolBinding).root, "tool_style")

        val edit = open(ImageEditFinishActivity::class.java, touch((tool.binding as ActivityImageFinishToolBinding).btnSave)!!)
        val binding = edit.binding as ActivityImageEditFinishBinding
        check(binding.root, "tool_edit_finish")
        val saved = open(SaveImageFinishActivity::class.java, touch(binding.btnDownload)!!)
        check(saved.window.decorView, "tool_saved")
        // the saved picture is the screen: the photo across its width, on the screen's background
        val picture = BitmapFactory.decodeFile(SaveImageFinishActivity.imagePath)
        for (x in listOf(picture.width / 20, picture.width / 2)) {
            val pixel = picture.getPixel(x, picture.height / 2)
            assertTrue("pixel at $x", Color.red(pixel) > 170 && Color.green(pixel) < 100)
        }
        assertTrue(Color.red(picture.getPixel(5, 5)) > 200)
    }

    @Test
    fun cameraScreenAndItsSettingsSheetAndCollageConfirm() {
        val camera = open(MainActivity::class.java)
        later(400)
        // the template's own controls are checked on this screen by WatermarkLayerScreensTest; the layer
        // itself (DraggableView) takes drags only, so a tap goes to the template's views
        check(camera.binding.root, "camera", camera.binding.layerCapture)
        touch(camera.binding.btnSetCamera)
        later(400)
        val sheet = camera.supportFragmentManager.findFragmentByTag("SetCameraFragment") as SetCameraFragment
        check(sheet.binding.root, "camera_settings")
        sheet.dismiss()
        // 9:16's layout (the ratio button's, less the rebind: no camera device here), the preview under the top
        // bar: the hint and the recording time (as a recording shows it) below the bar
        camera.applyTabTheme(1)
        camera.binding.layerRecording.visibility = View.VISIBLE
        check(camera.binding.root, "camera_916", camera.binding.layerCapture)
        camera.binding.layerRecording.visibility = View.GONE
        camera.applyTabTheme(0)
        touch(camera.binding.btnTabPing)
        check(camera.binding.root, "camera_collage", camera.binding.layerCapture)
        ScreenCheck.assertNoTextOverText(camera.binding.layoutPreview) // the collage's buttons beside the template's lines
        touch(camera.binding.btnExitPing)
        check(ShadowDialog.getLatestDialog().window!!.decorView, "camera_confirm")
    }

    @Test
    fun aShotUnderReviewShowsTheTemplateAndStampItIsSavedWith() {
        AppConfig.isAutoSave = false
        // 水印2-1 (an earlier test may have left the camera without a template)
        val template = AppConfig.selectTypeIndex to AppConfig.selectSubIndex
        AppConfig.selectTypeIndex = 1
        AppConfig.selectSubIndex = 0
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val camera = controller.get()
        later(400)
        // the camera hands over a green frame
        PhotoCaptureCallback(1, camera).accept(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        later(400)
        val b = camera.binding
        assertEquals(View.VISIBLE, b.imageCaptured.visibility)
        val shot = ScreenCheck.snapshot(b.root, "camera_review")
        ScreenCheck.assertControlsReachable(b.root, b.layerCapture)
        for ((name, layer) in listOf("template" to b.layerWatermark, "stamp" to b.layerRightBtm)) {
            val r = ScreenCheck.box(layer)
            assertTrue("$name drawn over the photo", (r.left until r.right).any { x -> (r.top until r.bottom).any { shot.getPixel(x, it) != Color.GREEN } })
        }
        AppConfig.isAutoSave = true
        AppConfig.selectTypeIndex = template.first
        AppConfig.selectSubIndex = template.second
        controller.pause().stop().destroy()   // its template's clock stops
    }

    @Test
    fun cameraCornerShowsTheHintMapAndCollagePanelApartBelowTheBar() {
        // 水印2-7 with its map item on, located
        val template = AppConfig.selectTypeIndex to AppConfig.selectSubIndex
        AppConfig.selectTypeIndex = 1
        AppConfig.selectSubIndex = 6
        AppConfig.isCameraHintSeen = false
        AppConfig.isLocating = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val camera = controller.get()
        val b = camera.binding
        for ((map, collage) in listOf(true to false, true to true, false to true)) {
            if (collage && b.layerPing.visibility != View.VISIBLE) touch(b.btnTabPing)
            AppConfig.curWatermarkData.map { it as JSONObject }.first { it.getString("content") == "map" }.put("isClosed", !map)
            assertTrue(HxSession.waitFor(5) { b.layerMap.visibility == if (map) View.VISIBLE else View.GONE })
            for (ratio in 0..1) {
                camera.applyTabTheme(ratio)
                later(200)
                ScreenCheck.snapshot(b.root, "camera_corner_${ratio}_${map}_$collage")
                val shown = listOf(b.layerTop, b.textCameraHint, b.layerMap, b.layerPing).filter { it.isShown }.map { ScreenCheck.box(it) }
                for (i in shown.indices) for (j in i + 1 until shown.size) assertTrue("ratio $ratio: ${shown[i]} over ${shown[j]}", !Rect.intersects(shown[i], shown[j]))
            }
        }
        controller.pause().stop().destroy()   // its template's clock stops
        AppConfig.isLocating = false
        AppConfig.selectTypeIndex = template.first
        AppConfig.selectSubIndex = template.second
    }
}
