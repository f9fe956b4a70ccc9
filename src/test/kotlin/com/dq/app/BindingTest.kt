package com.dq.app

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dq.app.databinding.ActivitySplashBinding
import com.dq.app.databinding.LayerWatermark2to1Binding
import com.lanbemex.syxjdwzs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingTest {
    @Test
    fun splashBindingInflatesItsLayout() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(ctx))
        assertEquals(R.id.progressText, binding.progressText.id)
        assertEquals(binding.rootView, binding.root)
    }

    /** Most watermark layers include layout_head and layout_foot; their bindings come from the include ids. */
    @Test
    fun layerBindingBindsItsIncludedHeadAndFoot() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = LayerWatermark2to1Binding.inflate(LayoutInflater.from(ctx), null, false)
        assertEquals(R.id.layoutHead, binding.layoutHead.root.id)
        assertEquals(R.id.layoutFoot, binding.layoutFoot.root.id)
        assertEquals(binding.layoutHead.btnCloseVip, binding.root.findViewById(R.id.btnCloseVip))
    }
}
