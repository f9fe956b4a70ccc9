package com.hx.currency

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.hx.currency.data.BaseResp
import com.hx.currency.data.CurrencyConfig
import com.hx.currency.data.beauty.api.OldPhotoRepairResp
import com.hx.currency.data.gold.api.LuckyResp
import com.hx.currency.data.gold.api.SignConfigResp
import com.hx.currency.data.gold.api.SignResp
import com.qq.e.o.data.HttpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.HxServerStub
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HXCurrencySDKTest {
    private val sdk = HXCurrencySDK.getInstance()

    /** What one request's callback got: the body on success, the error on failure. */
    private class Answer : HttpUtil.HttpUtilCallback {
        var body: String? = null
        var error: Throwable? = null
        override fun onSuccess(type: Int, result: String) {
            body = result
        }

        override fun onFailed(type: Int, e: Throwable) {
            error = e
        }
    }

    private fun await(answer: Answer): Answer {
        val end = System.currentTimeMillis() + 5000
        while (answer.body == null && answer.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    private fun call(request: (HttpUtil.HttpUtilCallback) -> Unit): Answer = await(Answer().also(request))

    @Before
    fun setUp() {
        StubServer.start()
        HxServerStub.install()
        sdk.initialize(RuntimeEnvironment.getApplication(), CurrencyConfig().apply { appCode = "test-app"; bdToken = "test-device" })
    }

    @Test
    fun oldPhotoRepairAnswersAnImageMadeFromTheUploadedOne() {
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        photo.eraseColor(Color.rgb(60, 60, 60))
        photo.setPixel(0, 0, Color.rgb(200, 200, 200))
        val png = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val upload = Base64.getEncoder().encodeToString(png.toByteArray())

        val answer = call { sdk.oldPhotoRepair(listOf(upload), "1", it) }
        val resp = JSON.parseObject(answer.body, OldPhotoRepairResp::class.java)

        assertEquals(0, resp.errorCode)
        val bytes = Base64.getDecoder().decode(resp.lib[0])
        val repaired = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // the levels are stretched: the light corner goes to white, the grey rest to black
        assertTrue(Color.red(repaired.getPixel(0, 0)) > 200)
        assertTrue(Color.red(repaired.getPixel(3, 3)) < 40)
    }

    @Test
    fun storeSignInLuckyDrawAndProfileAnswerFromTheUser() {
        call { sdk.initData(it) }
        val signed = JSON.parseObject(call { sdk.sign(it) }.body, SignResp::class.java)
        assertTrue(signed.rg > 0)
        assertEquals(signed.gn, sdk.goldNumber)
        assertEquals(1, JSON.parseObject(call { sdk.getSignConfig(it) }.body, SignConfigResp::class.java).ts)
        // once a day
        assertEquals(1401, JSON.parseObject(call { sdk.sign(it) }.body, BaseResp::class.java).errorCode)

        val draw = JSON.parseObject(call { sdk.lucky("", it) }.body, LuckyResp::class.java)
        assertEquals(0, draw.errorCode)
        assertTrue(call { sdk.getLuckyRecord(it) }.body!!.contains("\"rid\":${draw.rid}"))

        call { sdk.modifyInformation("小明", "", 1, "2000-01-01", it) }
        assertEquals("小明", sdk.userInfo.wxNickName)
    }

    @Test
    fun serverFailureReachesTheFailureCallback() {
        System.setProperty(HttpUtil.HX_SERVER, "http://127.0.0.1:1")

        val answer = call { sdk.getRechargeConfig(it) }

        assertNotNull(answer.error)
        StubServer.start()
    }
}
