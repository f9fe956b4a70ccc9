package com.dq.app.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.AppTestRunner
import com.dq.app.ui.fragment.EditFragment
import com.dq.app.ui.watermark.WatermarkLayer2To1
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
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
import stubserver.StubServers
import java.time.Duration

/** Editing a watermark: title, colour, size, right-bottom stamp, logo. */
@RunWith(AppTestRunner::class)
class WatermarkEditTest {

    @Before
    fun fresh() {
        StubServers.startAll()
        AppConfig.selectTypeIndex = 1
        AppConfig.selectSubIndex = 0
        AppHelper.putStringPref("watermarkJson1_0", "")
        AppHelper.putStringPref("watermarkAddData1_0", "")
        AppConfig.curSize = 0.8f
        AppConfig.rightBtmSetData.isOpen = false
        // the watermark camera builds the current template's items before it opens the editor
        AppConfig.curWatermarkData = AppConfig.buildWatermark()
    }

    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** taps are debounced (300 ms of wall-clock time), so each tap comes a little later */
    private fun tap(v: View) { Thread.sleep(320); v.performClick(); idle() }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun layerTick() { Thread.sleep(600); idle(100) }

    @Test
    fun editingTitleAndColourChangesTheLayerAndIsSaved() {
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        val layer = edit.supportFragmentManager.findFragmentById(R.id.layerWatermark) as WatermarkLayer2To1
        val titleAt = AppConfig.curWatermarkData.indexOfFirst { (it as JSONObject).containsKey("isTitle") }
        tap(row(edit.binding.recyclerView, titleAt))
        val dialog = edit.supportFragmentManager.findFragmentByTag("EditFragment") as EditFragment
        dialog.requireDialog().findViewById<EditText>(R.id.editBox).setText("工地日报")
        tap(dialog.requireDialog().findViewById(R.id.btnConfirm))
        layerTick()
        assertEquals("工地日报", layer.binding.textTitle.text.toString())

        tap(edit.binding.btnColor)
        val colour = Robolectric.buildActivity(ModifyColorActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        tap(colour.binding.btnColor3)
        tap(colour.binding.btnBack)
        assertEquals(2, AppConfig.waterAddData.colorIndex)
        layerTick()
        val shown = edit.resources.getColor(AppConfig.colorResIds[2])
        assertEquals(shown, layer.binding.bgTop.backgroundTintList!!.defaultColor)

        tap(edit.binding.btnSave)
        assertTrue(edit.isFinishing)
        // opening the template again reads the saved items and colour back
        AppConfig.waterAddData.colorIndex = 0
        val again = AppConfig.buildWatermark()
        assertEquals("工地日报", again.getJSONObject(titleAt).getString("text"))
        assertEquals(2, AppConfig.waterAddData.colorIndex)
    }

    @Test
    fun sizeIsKeptAndAppliedToTheEditor() {
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        tap(edit.binding.btnSize)
        val size = Robolectric.buildActivity(ModifySizeActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        size.binding.seekBarSize.progress = 70
        // the width bar moves the watermark layer's end margin, and only that layer's
        size.binding.seekBarWidth.progress = 50
        val marginEnd = { v: View -> (v.layoutParams as ViewGroup.MarginLayoutParams).marginEnd }
        assertEquals(DisplayUtil.dp2px(size, 150f), marginEnd(size.binding.layerWatermark))
        assertEquals(0, marginEnd(size.binding.previewLayer))
        tap(size.binding.btnBack)
        assertEquals(1.2f, AppConfig.curSize, 0.001f)
        assertEquals(1.2f, edit.binding.layerWatermark.scaleX, 0.001f)
    }

    @Test
    fun rightBottomStampIsSavedAndShown() {
        val stamp = Robolectric.buildActivity(ModifyRightBtmActivity::class.java).setup().get()
        tap(stamp.binding.btnOpen)
        stamp.binding.editBox.setText("某某建设公司")
        tap(stamp.binding.btnLeft)
        tap(stamp.binding.btnSave)
        assertTrue(stamp.isFinishing)
        // after a restart the app reads the stamp back from its preferences
        AppConfig.rightBtmSetData = com.dq.app.ui.bean.RightBtmSetBean()
        (RuntimeEnvironment.getApplication() as com.dq.app.App).initConfig()
        assertEquals("某某建设公司", AppConfig.rightBtmSetData.title)
        assertTrue(AppConfig.rightBtmSetData.isOpen)
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, edit.binding.layerRightBtm.visibility)
        idle()
        assertTrue(edit.binding.layoutFootRight.titleText.text.toString() == "某某建设公司" ||
            edit.binding.layoutFootRight.titleTextStyle1.text.toString() == "某某建设公司")
    }

    @Test
    fun rightBottomStampShowsItsSavedSubtitleWhenOpenedAgain() {
        val stamp = Robolectric.buildActivity(ModifyRightBtmActivity::class.java).setup().get()
        stamp.binding.editBoxSub.setText("三号楼施工段")
        tap(stamp.binding.btnSave)
        val again = Robolectric.buildActivity(ModifyRightBtmActivity::class.java).setup().get()
        assertEquals("三号楼施工段", again.binding.editBoxSub.text.toString())
    }

    @Test
    fun leftBottomWordsSavedUntouchedStayAsTheyWere() {
        AppConfig.leftBtmWordString = "已验证 | 时间地点真实"   // as MainActivity sets it on start
        val words = Robolectric.buildActivity(ModifyLeftBtmActivity::class.java).setup().get()
        assertEquals("已验证 | 时间地点真实", words.binding.editBox.text.toString())
        tap(words.binding.btnSave)
        assertTrue(words.isFinishing)
        assertEquals("已验证 | 时间地点真实", AppConfig.leftBtmWordString)
    }

    @Test
    fun weatherPickerSetsTheWatermarkText() {
        // the live weather as the camera's fetch stores it (helper/DispatchRunnable kind 18 runs on MainActivity)
        val body = java.net.URL(System.getProperty("weather.server.url") +
            "/maps/proxy/v1/weather?&access_key=YOUR_ACCESS_KEY&city=110105&extensions=base").readText()
        AppConfig.weatherJson = com.alibaba.fastjson.JSON.parseObject(body).getJSONArray("lives").getJSONObject(0)
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        val weatherAt = AppConfig.curWatermarkData.indexOfFirst { (it as JSONObject).getString("content") == "weather" }
        // not VIP: the weather row opens the three-format picker
        tap(row(edit.binding.recyclerView, weatherAt))
        val picker = edit.supportFragmentManager.findFragmentByTag("WeatherFragment") as com.dq.app.ui.fragment.WeatherFragment
        val humid = row(picker.binding.recyclerView, 1)
        val live = AppConfig.weatherJson
        val expected = live.getString("weather") + " " + live.getString("temperature") + "°C  湿度" + live.getString("humidity") + "%"
        assertEquals(expected, humid.findViewById<android.widget.TextView>(R.id.textName).text.toString())
        tap(humid)
        assertEquals(1, AppConfig.weatherFormatIndex)
        assertEquals(expected, AppConfig.curWatermarkData.getJSONObject(weatherAt).getString("text"))
    }

    @Test
    fun chosenAndEditedLogoAppearsInTheLayer() {
        AppConfig.logoBitmap = null
        AppConfig.logoIndex = -1
        // pick a built-in logo, the way the layer's logo button opens the picker
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        com.lorradex.ua.CommonHelpers.runWithAction(host, host)
        val select = Robolectric.buildActivity(SelectLogoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tap(row(select.binding.logoList, 3))
        tap(select.binding.btnSave)
        assertEquals(3, AppConfig.waterAddData.logoIndex)
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        layerTick()
        val logo = (edit.supportFragmentManager.findFragmentById(R.id.layerWatermark) as WatermarkLayer2To1).binding.logo
        assertEquals(AppConfig.logoResIds[3], shadowOf(logo.drawable).createdFromResId)

        // edit it: a border around the logo, then back saves it as the template's logo file
        imageloader.AdImageLoader.showLogoEdit(edit, android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888))
        val logoEdit = Robolectric.buildActivity(LogoEditActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        tap(logoEdit.binding.btnTab3)
        assertEquals(44, AppConfig.logoBitmap!!.width)
        // scale it: the size panel's bar dragged to about a quarter (50 is the logo's own size)
        tap(logoEdit.binding.btnTab4)
        val bar = logoEdit.binding.seekBar
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val x = at[0] + bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) / 4f
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, dt) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 30, MotionEvent.ACTION_UP to 60))
            bar.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, at[1] + bar.height / 2f, 0))
        assertTrue(bar.progress in 20..30)
        assertEquals((44 * bar.progress / 50.0).toInt(), AppConfig.logoBitmap!!.width)
        tap(logoEdit.binding.btnClose) // closes the size panel
        tap(logoEdit.binding.btnClose)
        val saved = java.io.File(AppConfig.waterAddData.logoPath)
        assertTrue(saved.exists())
        assertTrue(saved.length() > 0)
    }

    @Test
    fun logoSizeBarDraggedToItsLeftEndLeavesTheSmallestLogo() {
        val host = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        imageloader.AdImageLoader.showLogoEdit(host, android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888))
        val logoEdit = Robolectric.buildActivity(LogoEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        layerTick()
        tap(logoEdit.binding.btnTab4)
        // a finger drags the size bar from its middle past its left end
        val bar = logoEdit.binding.seekBar
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val y = at[1] + bar.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to at[0] + bar.width / 2f, MotionEvent.ACTION_MOVE to at[0].toFloat(), MotionEvent.ACTION_UP to at[0].toFloat()))
            bar.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, action, x, y, 0))
        assertEquals(0, bar.progress)
        assertTrue(AppConfig.logoBitmap!!.width in 1..2 && AppConfig.logoBitmap!!.height in 1..2)
        tap(logoEdit.binding.btnClose) // closes the size panel
        assertEquals(View.GONE, logoEdit.binding.layoutSize.visibility)
    }

    @Test
    fun cutOutReplacesTheLogoWithTheServersCutOut() {
        // uploads are signed in by the home screen (OSS credentials from the HX server)
        Robolectric.buildActivity(BeautyMainActivity::class.java).setup()
        assertTrue(com.dq.vip.HxSession.waitFor(5) { oss.OssUploader.client != null })
        // a red mark on a white ground
        val mark = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        mark.eraseColor(android.graphics.Color.WHITE)
        for (x in 10 until 30) for (y in 8 until 22) mark.setPixel(x, y, android.graphics.Color.RED)
        val host = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        imageloader.AdImageLoader.showLogoEdit(host, mark)
        val logoEdit = Robolectric.buildActivity(LogoEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tap(logoEdit.binding.btnTab2)
        assertTrue(com.dq.vip.HxSession.waitFor(10) { AppConfig.logoBitmap !== mark })
        // the stand-in server clears the pixels of the corner's colour: the ground, not the mark
        val cut = AppConfig.logoBitmap!!
        assertEquals(40, cut.width)
        assertEquals(0, android.graphics.Color.alpha(cut.getPixel(2, 2)))
        assertEquals(255, android.graphics.Color.alpha(cut.getPixel(20, 15)))
        assertTrue(android.graphics.Color.red(cut.getPixel(20, 15)) > 200 && android.graphics.Color.green(cut.getPixel(20, 15)) < 60)
    }

    @Test
    fun customItemIsAddedToTheLayerAndCanBeDeleted() {
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        val layer = edit.supportFragmentManager.findFragmentById(R.id.layerWatermark) as WatermarkLayer2To1
        val before = AppConfig.curWatermarkData.size
        tap(edit.binding.btnAddData)
        val add = edit.supportFragmentManager.findFragmentByTag("AddWaterItemFragment") as com.dq.app.ui.fragment.AddWaterItemFragment
        add.binding.editBox1.setText("车牌")
        add.binding.editBox2.setText("京A12345")
        tap(add.binding.btnConfirm)
        assertEquals(before + 1, AppConfig.curWatermarkData.size)
        layerTick()
        val shown = row(layer.binding.recyclerView, before).findViewById<android.widget.TextView>(R.id.textName)
        assertEquals("车牌:京A12345", shown.text.toString())
        // the custom row opens the same sheet for its own item, where it can be deleted
        tap(row(edit.binding.recyclerView, before))
        val again = edit.supportFragmentManager.findFragmentByTag("AddWaterItemFragment") as com.dq.app.ui.fragment.AddWaterItemFragment
        assertEquals("京A12345", again.binding.editBox2.text.toString())
        tap(again.binding.btnDelete)
        assertEquals(before, AppConfig.curWatermarkData.size)
    }

    @Test
    fun layerLogoAndFooterAreForVipOnly() {
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        val layer = edit.supportFragmentManager.findFragmentById(R.id.layerWatermark) as WatermarkLayer2To1
        // the stand-in server answers unpaid: both buttons lead to the VIP purchase, not to their editors
        for (v in listOf(layer.binding.logo, layer.binding.layoutFoot.root)) {
            tap(v)
            val next = shadowOf(edit).nextStartedActivity
            assertEquals(com.dq.vip.RechargeActivity::class.java.name, next.component!!.className)
        }
        assertEquals(null, edit.supportFragmentManager.findFragmentByTag("LeftBtmFragment"))
    }
}
