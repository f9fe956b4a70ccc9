package com.dq.app

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dq.app.databinding.ActivitySplashBinding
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
        assertEquals(R.id.textLoad, binding.loadText.id)
        assertEquals(binding.rootView, binding.root)
    }
}
