package com.dq.app.screens

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.AppTestRunner
import com.dq.app.ScreenCheck
import com.dq.app.ScreenCheck.box
import com.dq.app.databinding.ItemWatermarkBinding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.ImageActivity
import com.dq.app.ui.activity.LogoEditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.ModifyColorActivity
import com.dq.app.ui.activity.ModifyLeftBtmActivity
import com.dq.app.ui.activity.ModifyOpacityActivity
import com.dq.app.ui.activity.ModifyRightBtmActivity
import com.dq.app.ui.activity.ModifySizeActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.FilterFragment
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.SetFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig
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
import stubserver.StubServers
import java.time.Duration

/** The watermark screens at 360x640 dp: picker, editor, Modify*, logo, weather / place / filter / drawer sheets. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenCheck.PHONE)
class WatermarkScreensTest {

    @Before
    fun fresh() {
        StubServers.startAll()
        AppConfig.selectTypeIndex = 1
        AppConfig.selectSubIndex = 0
        ImageActivity.imagePath = ""
        AppConfig.collectArray = JSONArray().apply { add(JSONObject().apply { put("x", 1); put("y", 0) }) }
        AppConfig.curWatermarkData = AppConfig.buildWatermark()
        AppConfig.waterAddData.colorIndex = 2
    }

    /** The drawn pixel at [v]'s centre. */
    private fun colourAt(shot: Bitmap, v: View) = box(v).let { shot.getPixel(it.centerX(), it.centerY()) }

    /** taps are debounced on wall-clock time (AppUtils.isRapidClick) */
    private fun tap(v: View) { Thread.sleep(320); assertTrue(ScreenCheck.touchReaches(v)); shadowOf(Looper.getMainLooper()).idle() }

    /** Rows that a list's edge cuts (a user scrolls to them before a touch). */
    private fun cut(v: View): List<View> = when (v) {
        is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }.filter { !box(v).contains(box(it)) }
        is ViewGroup -> (0 until v.childCount).flatMap { cut(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws the window holding [v], then touches its controls and looks for text over text. [skip]: the template
     * layers and stamp, laid out by their own layouts; [wordsSkip]: left out of the text check only.
     */
    private fun look(v: View, name: String, vararg skip: View, wordsSkip: List<View> = emptyList()): Bitmap {
        val shot = ScreenCheck.snapshot(v, name)
        ScreenCheck.assertNoTextOverText(v, *skip, *wordsSkip.toTypedArray())
        ScreenCheck.assertControlsReachable(v, *skip, *cut(v).toTypedArray())
        return shot
    }

    private fun sheet(host: FragmentActivity, tag: String) = (host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView

    @Test
    fun pickerShowsItsTemplatesUnderTheHeaderAndTheFavouritesOnTheirTab() {
        val image = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        Thread.sleep(320)
        image.findViewById<View>(R.id.btnWaterAdd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = WatermarkListFragment.current!!.binding
        look(picker.root, "picker")
        assertEquals(View.GONE, picker.layerCollect.visibility)
        val page = WatermarkListFragment.current!!.pageFragments[picker.viewPager.currentItem].binding.recyclerView
        val first = ItemWatermarkBinding.bind(page.getChildAt(0))
        assertTrue(box(picker.viewPager).top >= box(picker.recyclerViewTab).bottom)
        assertTrue(box(first.nameText).top >= box(first.preview).bottom)
        tap(picker.btnTab2)
        look(picker.root, "picker_favourites", picker.viewPager, picker.recyclerViewTab) // the favourites cover the pages
        assertEquals(1, picker.recyclerViewCollect.childCount)
    }

    @Test
    fun pickerOverTheCameraLeavesTheWholeTemplateAboveItsPanel() {
        AppConfig.isSetRadioOn1 = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(camera.binding.btnWatermark)
        val picker = WatermarkListFragment.current!!.binding
        ScreenCheck.snapshot(camera.binding.root, "camera_picker", picker.root)
        // the template as drawn (the layer is scaled about its bottom)
        assertTrue(box(camera.binding.layerWatermark).bottom <= box(picker.root.findViewById(R.id.panel)).top)
    }

    @Test
    fun editorAndItsSheetsAreUsable() {
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        val b = edit.binding
        val shot = look(b.root, "edit", b.layerWatermark, b.layerRightBtm)
        assertEquals(edit.getColor(AppConfig.colorResIds[2]), colourAt(shot, b.viewColor))
        // the whole template (2-1) shows: inside the preview area, at the height it asks for
        val template = b.layerWatermark.getChildAt(0).apply { requestLayout() }
        val height = template.height
        template.measure(View.MeasureSpec.makeMeasureSpec(template.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertTrue(template.measuredHeight <= height && box(b.contentLayout).contains(box(b.layerWatermark)))
        tap(b.btnAddData)
        look(sheet(edit, "AddWaterItemFragment"), "edit_add_item")
        val rows = (0 until b.recyclerView.childCount).map { b.recyclerView.getChildAt(it) }
        for ((content, tag) in listOf("pos" to "EditFragment", "weather" to "WeatherFragment")) {
            (edit.supportFragmentManager.fragments.last() as DialogFragment).dismiss()
            tap(rows[AppConfig.curWatermarkData.indexOfFirst { (it as JSONObject).getString("content") == content }])
            look(sheet(edit, tag), "edit_$content")
        }
        LeftBtmFragment().show(edit.supportFragmentManager, "LeftBtmFragment")
        shadowOf(Looper.getMainLooper()).idle()
        look(sheet(edit, "LeftBtmFragment"), "edit_left_btm")
    }

    @Test
    fun editorShowsTheWholeTemplateAtSizesAboveOne() {
        val size = AppConfig.curSize
        // 2-1 and the tall, full-width 17-4, at 大小 1.23 and at the size bar's end, as its save applies them
        for ((type, sub) in listOf(1 to 0, 16 to 3)) {
            AppConfig.selectTypeIndex = type
            AppConfig.selectSubIndex = sub
            AppConfig.curWatermarkData = AppConfig.buildWatermark()
            val controller = Robolectric.buildActivity(EditActivity::class.java).setup()
            val edit = controller.get()
            for (s in listOf(1.23f, 1.5f)) {
                AppConfig.curSize = s
                edit.updateWatermarkLayout()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                ScreenCheck.snapshot(edit.binding.root, "edit_${type + 1}_${sub + 1}_$s")
                // inside the area the preview draws its children in
                val c = edit.binding.contentLayout
                val area = box(c).apply { if (c.clipToPadding) set(left + c.paddingLeft, top + c.paddingTop, right - c.paddingRight, bottom - c.paddingBottom) }
                assertTrue("${type + 1}-${sub + 1} at $s", area.contains(box(edit.binding.layerWatermark)))
            }
            controller.pause().stop().destroy()   // its template's clock stops
        }
        AppConfig.curSize = size
    }

    @Test
    fun cameraShowsTheWholeTemplateAtTheSizeBarsEnd() {
        val size = AppConfig.curSize
        // 17-4, full width, with 大小 at the bar's end and saved
        AppConfig.selectTypeIndex = 16
        AppConfig.selectSubIndex = 3
        AppConfig.curWatermarkData = AppConfig.buildWatermark()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val camera = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val sizeScreen = Robolectric.buildActivity(ModifySizeActivity::class.java).setup().get()
        sizeScreen.binding.seekBarSize.progress = 100
        tap(sizeScreen.binding.btnBack)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ScreenCheck.snapshot(camera.binding.root, "camera_17_4_1.5")
        // on the preview, and so on the photo that layerCapture is drawn into
        assertEquals(1.5f, camera.binding.layerWatermark.scaleX, 0.001f)
        assertTrue(box(camera.binding.previewView).contains(box(camera.binding.layerWatermark)))
        controller.pause().stop().destroy()   // its template's clock stops
        AppConfig.curSize = size
    }

    @Test
    fun modifyScreensAreUsableAndSwatchesShowTheirColours() {
        val colour = Robolectric.buildActivity(ModifyColorActivity::class.java).setup().get()
        val shot = look(colour.binding.root, "modify_color", colour.binding.layerWatermark)
        val swatches = listOf(colour.binding.btnColor1, colour.binding.btnColor2, colour.binding.btnColor3, colour.binding.btnColor4,
            colour.binding.btnColor5, colour.binding.btnColor6, colour.binding.btnColor7)
        assertEquals(AppConfig.colorResIds.map { colour.getColor(it) }, swatches.map { colourAt(shot, it) })
        assertEquals(View.VISIBLE, colour.binding.viewSelect3.visibility)
        val opacity = Robolectric.buildActivity(ModifyOpacityActivity::class.java).setup().get()
        look(opacity.binding.root, "modify_opacity", opacity.binding.layerWatermark)
        val size = Robolectric.buildActivity(ModifySizeActivity::class.java).setup().get()
        look(size.binding.root, "modify_size", size.binding.layerWatermark)
        val leftBtm = Robolectric.buildActivity(ModifyLeftBtmActivity::class.java).setup().get()
        look(leftBtm.binding.root, "modify_left_btm")
        val stamp = Robolectric.buildActivity(ModifyRightBtmActivity::class.java).setup().get()
        // the styles are drawn by the stamp's own layout (layout_foot_right)
        look(stamp.binding.root, "modify_right_btm", stamp.binding.layerRightBtm, wordsSkip = listOf(stamp.binding.recyclerView))
        tap(stamp.binding.btnTab2)
        look(stamp.binding.root, "modify_right_btm_place", stamp.binding.layerRightBtm)
    }

    @Test
    fun logoPickerAndEditorAreUsable() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        com.lorradex.ua.CommonHelpers.runWithAction(host, host)
        val select = Robolectric.buildActivity(SelectLogoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        look(select.binding.root, "select_logo")
        imageloader.AdImageLoader.showLogoEdit(host, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        val logoEdit = Robolectric.buildActivity(LogoEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val layer = logoEdit.supportFragmentManager.findFragmentById(R.id.layerWatermark)!!.requireView()
        look(logoEdit.binding.root, "logo_edit", layer)
        tap(logoEdit.binding.btnTab4)
        look(logoEdit.binding.root, "logo_edit_scale", layer)
    }

    @Test
    fun drawerAndItsFilterAndPlaceSheetsAreUsable() {
        val main = Robolectric.buildActivity(com.dq.app.ui.activity.MainActivity::class.java).setup().get()
        SetFragment().show(main.supportFragmentManager, "set")
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = SetFragment.instance!!.binding
        look(drawer.root, "drawer")
        tap(drawer.textPos)
        val places = main.supportFragmentManager.findFragmentByTag("PoiFragment") as PoiFragment
        for (i in 0 until 100) if (places.binding.recyclerView.childCount == 0) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        look(sheet(main, "PoiFragment"), "drawer_poi")
        // the filter sheet goes into the camera screen's bottom slot; activity_main is laid out by its own owner, so here it stands alone
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val filters = FilterFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, filters).commitNow()
        look(filters.requireView(), "filters")
    }
}
