package com.dq.vip

import android.os.Looper
import android.view.View
import com.dq.app.ui.activity.SplashActivity
import com.qq.e.o.data.HttpUtil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServers
import java.time.Duration

/** Test support: idling until a server answer has come back, and the app's HX bootstrap. */
object HxSession {

    fun idleUntil(seconds: Int = 5, condition: () -> Boolean) {
        assertTrue("timed out", waitFor(seconds.toLong(), condition))
    }

    /** Idles the main looper in real time until done() holds or the seconds pass. */
    fun waitFor(seconds: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return done()
    }

    /** Sends one SDK request and idles until it is answered: the answer's body, "" on failure. */
    fun call(request: (HttpUtil.HttpUtilCallback) -> Unit): String {
        var body: String? = null
        request(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(type: Int, result: String) { body = result }
            override fun onFailed(type: Int, e: Throwable) { body = "" }
        })
        waitFor(5) { body != null }
        return body!!
    }

    /** A user's tap, spaced past the app's 300 ms rapid-click guard. */
    fun tap(view: View) {
        Thread.sleep(320)
        view.performClick()
    }

    /**
     * Builds as the given channel would (the manifest's HX_CH_TYPE_ID, a Maven property); the app
     * knows it only once the splash has read it at the next start. Tests that change it give back
     * the default, channel(1).
     */
    fun channel(id: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.putInt("HX_CH_TYPE_ID", id)
        kotlin.reflect.j.FatPoi = 0
        kotlin.reflect.j.KtlUtils = false
    }

    /** Starts the app as a returning user: the splash runs the HX init (user, plans, VIP record). */
    fun start() {
        StubServers.startAll()
        config.AppConfig.isAgree = true
        VipStore.instance.alipayConfig = null
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { VipStore.instance.alipayConfig != null }
    }
}
