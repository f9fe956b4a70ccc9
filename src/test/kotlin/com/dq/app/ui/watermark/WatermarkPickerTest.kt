package com.dq.app.ui.watermark

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.ImageActivity
import com.dq.app.ui.fragment.WatermarkListFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServers
import java.time.Duration

/** Watermark store, live templates and picker. */
@RunWith(AppTestRunner::class)
class WatermarkPickerTest {

    @Before
    fun fresh() {
        StubServers.startAll()
        AppConfig.selectTypeIndex = 0
        AppConfig.selectSubIndex = 0
        ImageActivity.imagePath = ""
        AppConfig.collectArray = com.alibaba.fastjson.JSONArray()
        AppConfig.saveCollectArray()
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun openPicker(): Pair<ImageActivity, WatermarkListFragment> {
        val activity = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        Thread.sleep(320) // taps are debounced on wall-clock time
        activity.findViewById<View>(R.id.btnWaterAdd).performClick()
        idle()
        val picker = WatermarkListFragment.current
        assertNotNull(picker)
        return activity to picker!!
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pick(picker: WatermarkListFragment, t: Int, s: Int) {
        picker.binding.viewPager.setCurrentItem(t + 1, false)
        idle()
        val page = picker.pageFragments[t + 1]
        row(page.binding.recyclerView, s).performClick()
        idle()
    }

    @Test
    fun pickingATemplateShowsItsLayerWithItsItems() {
        val (activity, picker) = openPicker()
        pick(picker, 1, 2)
        assertEquals(1, AppConfig.selectTypeIndex)
        assertEquals(2, AppConfig.selectSubIndex)
        val layer = activity.supportFragmentManager.findFragmentById(R.id.layerWatermark)
        assertEquals(WatermarkLayer2To3::class.java, layer!!.javaClass)
        val template = AppConfig.watermarkJson.getJSONObject(1).getJSONArray("data").getJSONObject(2)
        val title = template.getJSONArray("subData").getJSONObject(0).getString("default")
        idle(600)
        val shown = texts(layer.requireView())
        val rows = template.getJSONArray("subData").map { it as com.alibaba.fastjson.JSONObject }
            .filter { it.getString("content") in listOf("time", "weather", "pos") }
        assertTrue(rows.isNotEmpty())
        for (row in rows) assertTrue(shown.toString(), shown.any { it.startsWith(row.getString("name") + ":") })
    }

    @Test
    fun theLayerClockTicks() {
        val (activity, picker) = openPicker()
        pick(picker, 1, 2)
        idle(600)
        val clock = (activity.supportFragmentManager.findFragmentById(R.id.layerWatermark) as WatermarkLayer2To3).binding.textTime
        // a stale clock: the layer's 500 ms timer writes the current time back into the item and the view
        val timeItem = AppConfig.curWatermarkData.map { it as com.alibaba.fastjson.JSONObject }.first { it.getString("content") == "timeHMS" }
        timeItem["text"] = "--:--"
        clock.text = "--:--"
        Thread.sleep(700)
        idle()
        val now = java.text.SimpleDateFormat("HH:mm").format(java.util.Date())
        assertEquals(now, clock.text.toString())
        assertEquals(now, timeItem.getString("text"))
    }

    @Test
    fun theCloseOnTemplate12_1OffersVipToAFreeUser() {
        val (activity, picker) = openPicker()
        pick(picker, 11, 0)
        val layer = activity.supportFragmentManager.findFragmentById(R.id.layerWatermark) as WatermarkLayer12To1
        shadowOf(activity).clearNextStartedActivities()  // whatever the pick itself opened
        Thread.sleep(320) // taps are debounced on wall-clock time
        layer.binding.layoutHead.btnCloseVip.performClick()
        idle()
        // the stand-in server answers unpaid: the close leads to the VIP purchase, as on the other templates
        assertEquals(com.dq.vip.RechargeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun collectingSurvivesARestart() {
        val (activity, picker) = openPicker()
        pick(picker, 1, 2)
        row(picker.pageFragments[2].binding.recyclerView, 2).findViewById<View>(R.id.collectButton).performClick()
        assertTrue(AppConfig.hasCollectedItem())
        activity.finish()
        // restart: the app reads the collected marks back from its preferences
        AppConfig.collectArray = com.alibaba.fastjson.JSONArray()
        (org.robolectric.RuntimeEnvironment.getApplication() as com.dq.app.App).initConfig()
        val (_, again) = openPicker()
        Thread.sleep(320)
        again.binding.btnTab2.performClick()
        val name = AppConfig.watermarkJson.getJSONObject(1).getJSONArray("data").getJSONObject(2).getString("name")
        val collected = row(again.binding.recyclerViewCollect, 0)
        assertTrue(texts(collected).contains(name))
        // collecting again from the favourites takes the mark out, saved as well
        collected.findViewById<View>(R.id.collectButton).performClick()
        assertEquals("[]", helpers.AppHelper.getStringPref("collectArray"))
    }

    @Test
    fun everyTemplateLayerShowsItsTimeOrWeather() {
        val (activity, picker) = openPicker()
        val keep = AppConfig.selectTypeIndex to AppConfig.selectSubIndex
        val firsts = LinkedHashMap<Class<*>, Pair<Int, Int>>()
        for (t in 0 until AppConfig.watermarkJson.size) for (s in 0 until AppConfig.watermarkJson.getJSONObject(t).getJSONArray("data").size) {
            AppConfig.selectTypeIndex = t
            AppConfig.selectSubIndex = s
            firsts.putIfAbsent(AppConfig.createWatermarkFragment().javaClass, t to s)
        }
        AppConfig.selectTypeIndex = keep.first
        AppConfig.selectSubIndex = keep.second
        val now = java.util.Date()
        val stamps = listOf("yyyy/MM/dd", "MM.dd", "HH:mm").map { java.text.SimpleDateFormat(it).format(now) }
        val blank = ArrayList<String>()
        for ((layerClass, ts) in firsts) {
            pick(picker, ts.first, ts.second)
            idle(600)
            val layer = activity.supportFragmentManager.findFragmentById(R.id.layerWatermark)!!
            assertEquals(layerClass, layer.javaClass)
            val weather = AppConfig.curWatermarkData.map { it as com.alibaba.fastjson.JSONObject }
                .filter { it.getString("content") == "weather" }.map { it.getString("text") }
            if (texts(layer.requireView()).none { text -> (stamps + weather).any { text.contains(it) } }) blank.add("${layerClass.simpleName} $ts")
        }
        assertTrue("layers showing neither time nor weather: $blank", blank.isEmpty())
    }
}
