package com.dq.app.screens

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppTestRunner
import com.dq.app.ScreenCheck
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.watermark.WatermarkLayer15To1
import com.lanbemex.syxjdwzs.R
import config.AppConfig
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

/** Every template of watermark.json as a user sees it over the black camera preview. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenCheck.PHONE)
class WatermarkLayerScreensTest {

    @Before
    fun setUp() {
        StubServers.startAll()
        // the left-bottom words as MainActivity sets them on start, and a place picked for the footers that show it
        AppConfig.leftBtmWordString = "已验证 | 时间地点真实"
        AppConfig.userSelectAddress = "北京市朝阳区建国路88号"
    }

    private fun shown(v: View, out: MutableList<View> = ArrayList()): List<View> {
        if (v.visibility != View.VISIBLE) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), out)
        return out
    }

    @Test
    fun everyTemplateShowsItsItemsApartAndItsButtonsTouchable() {
        // each template in the camera's layerWatermark, over its preview, as the picker's choice loads it
        AppConfig.isSetRadioOn1 = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val faults = ArrayList<String>()
        try {
            for (t in 0 until AppConfig.watermarkJson.size) for (s in 0 until AppConfig.watermarkJson.getJSONObject(t).getJSONArray("data").size) {
                AppConfig.selectTypeIndex = t
                AppConfig.selectSubIndex = s
                AppConfig.curWatermarkData = AppConfig.buildWatermark()
                AppConfig.isEditing = false
                camera.loadWatermark()
                // the full-size templates go into layerWatermarkFull
                val slot = if (camera.binding.layerWatermarkFull.visibility == View.VISIBLE) R.id.layerWatermarkFull else R.id.layerWatermark
                val layer = camera.supportFragmentManager.findFragmentById(slot) as Fragment
                Thread.sleep(30)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                // the layer's 500 ms clock rebinds its rows; paused, as while a batch is stamped, they stay under the touches
                AppConfig.isEditing = true
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val name = AppConfig.watermarkJson.getJSONObject(t).getJSONArray("data").getJSONObject(s).getString("name")
                if ("${t + 1}-${s + 1}" in listOf("1-1", "2-2", "15-6", "17-7", "25-10")) ScreenCheck.snapshot(camera.binding.root, "watermark_${t + 1}_${s + 1}")
                val view = layer.requireView()
                if (shown(view).none { it is TextView && it.text.isNotBlank() && it.width > 0 }) faults += "$name draws nothing"
                // 水印15-6's own item is textWord1 alone (the place label above it shows on every page of WatermarkLayer15To1)
                if (layer is WatermarkLayer15To1 && s == 5 && layer.binding.textWord1.text.isBlank()) faults += "$name draws no word of its own"
                runCatching { ScreenCheck.assertNoTextOverText(camera.binding.layoutPreview) }.onFailure { faults += "$name: ${it.message}" }
                // rows the adapter hides or leaves without words are no controls to touch
                val emptyRows = shown(view).filter { it.parent is RecyclerView && shown(it).none { v -> v is TextView && v.text.isNotBlank() } }
                runCatching { ScreenCheck.assertControlsReachable(view, *emptyRows.toTypedArray()) }.onFailure { faults += "$name: ${it.message}" }
            }
        } finally {
            AppConfig.isEditing = false
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }
}
