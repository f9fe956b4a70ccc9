package com.qq.e.o

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import adnetwork.AdNetworks
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.o.AdTestSupport.activity
import com.qq.e.o.AdTestSupport.startServers
import com.qq.e.o.AdTestSupport.waitUntil
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper
import com.qq.e.o.game.HXADActivityGameList
import com.qq.e.o.game.HXADGameH5
import com.qq.e.o.h5.AL
import com.qq.e.o.simpl.ADActivity
import com.qq.e.o.tools.HXADTool
import com.qq.e.o.utils.JsonUtil
import com.qq.e.o.utils.Utils
import com.qq.e.o.utils.crash.CrashHandler
import com.qq.e.o.utils.support.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubserver.AdServerStub
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdScreensTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        startServers()
        base = StubServer.start()
    }

    @Test
    fun leftoverCrashLogIsUploadedAndThenDeleted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        val log = File(app.externalCacheDir, "system.hx1700000000000")
        log.writeText("java.lang.IllegalStateException: boom\n\tat com.qq.e.o.ads.v2.HXSdk.initSDK")

        // The handler installs itself once per process; an earlier test's SDK re-init may have
        // done so with another test's application.
        CrashHandler::class.java.getDeclaredField("firstInit").apply { isAccessible = true }.setBoolean(null, true)
        CrashHandler.getInstance().init(app)
        waitUntil { AdServerStub.crashes.isNotEmpty() && !log.exists() }

        assertTrue(AdServerStub.crashes[0].getString("desp").contains("IllegalStateException: boom"))
        assertEquals(app.packageName, AdServerStub.crashes[0].getString("pkg"))
    }

    @Test
    fun adClickOpensTheLandingPageInADActivity() {
        val click = AL()
        click.curl = "$base/hxad/h5page"
        val from = activity()
        Utils.openDestUrlWebView(from, JsonUtil.toJSON(click))
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ADActivity::class.java.name, started.component!!.className)

        val landing = Robolectric.buildActivity(ADActivity::class.java, started).setup().get()
        val webView = findWebView(landing.window.decorView)

        assertEquals("$base/hxad/h5page", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun downloadConfirmShowsTheAppInfoAndReportsTheChoice() {
        var confirmed = 0
        var cancelled = 0
        val activity = activity()
        DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER.onDownloadConfirm(activity, 1, "$base/hxad/appinfo?app=Notes&ver=2.3",
            object : DownloadConfirmCallBack {
                override fun onConfirm() { confirmed++ }
                override fun onCancel() { cancelled++ }
            })
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(Utils.getIdByName(activity, "hx_download_title"))
        waitUntil { title.text.isNotEmpty() }

        assertEquals("Notes", title.text.toString())
        assertEquals("应用版本：2.3", dialog.findViewById<TextView>(Utils.getIdByName(activity, "hx_download_app_version")).text.toString())
        dialog.findViewById<Button>(Utils.getIdByName(activity, "hx_download_confirm")).performClick()
        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun gameListShowsTheServersCategories() {
        val activity = activity()
        // the list's banner: the game centre's (gads) banner placement
        AdServerStub.addPlacement("app_g1", "gads", "game_banner", 1, -1, arrayOf("0:gdt_app:gdt_game_banner"))
        AdTestSupport.initSdk(activity, "app_g1")
        AdServerStub.setGames("app_g1",
            "[{\"mn\":\"益智\",\"st\":1,\"gs\":[{\"gd\":7,\"gn\":\"Match\",\"gu\":\"$base/hxad/h5page\"}]}]", "[{\"glal\":1,\"glat\":1}]")

        val list = Robolectric.buildActivity(HXADActivityGameList::class.java).setup().get()
        val listView = list.findViewById<ListView>(Utils.getIdByName(list, "lv_game"))
        waitUntil { listView.adapter != null && listView.adapter.count > 0 }

        assertEquals(1, listView.adapter.count)
        waitUntil { AdServerStub.gameRecords.any { it.startsWith("/hxad/game/list-new-user") } }
        // its ad log names the placement it was loaded for
        val logged = { synchronized(AdServerStub.logs) { AdServerStub.logs.any { it.getString("apid") == "game_banner" } } }
        waitUntil(logged)
        assertTrue(logged())
    }

    @Test
    fun gameIconsWhoseUrlsEndInTheSameNameEachShowTheirOwn() {
        val activity = activity()
        StubServer.route("/icons/") { exchange ->
            val image = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB)
            val rgb = if (exchange.requestURI.path.startsWith("/icons/a/")) 0xFF0000 else 0x0000FF
            for (x in 0 until 4) for (y in 0 until 4) image.setRGB(x, y, rgb)
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            StubServer.reply(exchange, 200, "image/png", png)
        }
        val first = ImageView(activity)
        val second = ImageView(activity)
        HXADTool.URLImageBitmapAsync(activity, first, "$base/icons/a/icon.png", true)
        waitUntil { first.drawable != null }
        HXADTool.URLImageBitmapAsync(activity, second, "$base/icons/b/icon.png", true)
        waitUntil { second.drawable != null }

        assertEquals(Color.RED, (first.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        assertEquals(Color.BLUE, (second.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }

    @Test
    fun aGamePagesRewardRequestWithNothingPreloadedShowsAVideo() {
        val activity = activity()
        AdServerStub.addPlacement("app_g2", "gads", "game_reward", 5, -1, arrayOf("0:gdt_app:gdt_game_reward"))
        AdNetworks.setAnswer("gdt_game_reward", AdNetworks.FILL)
        AdTestSupport.initSdk(activity, "app_g2")
        HXADGameH5.getInstance().destroy()

        val page = HXADGameH5.getInstance().initH5(activity, WebView(activity), FrameLayout(activity))
        page.javaClass.getMethod("showRewardAD").apply { isAccessible = true }.invoke(page)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anInterruptedPermissionRequestIsReportedAsDenied() {
        val app = RuntimeEnvironment.getApplication()
        val answers = mutableListOf<String>()
        PermissionActivity.requestPermission(app, arrayOf(android.Manifest.permission.CAMERA), object : PermissionActivity.RequestListener {
            override fun onGranted(permission: List<String>) { answers += "granted" }
            override fun onDenied(denied: List<String>, forbidden: List<String>) { answers += "denied" }
        })
        val started = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, started).setup().get()
        // the system ends an interrupted request with no results
        screen.onRequestPermissionsResult(1024, arrayOf(android.Manifest.permission.CAMERA), IntArray(0))

        assertEquals(listOf("denied"), answers)
    }

    private fun findWebView(view: View): WebView {
        if (view is WebView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = runCatching { findWebView(view.getChildAt(i)) }.getOrNull()
                if (found != null) return found
            }
        }
        throw NoSuchElementException("no WebView")
    }
}
