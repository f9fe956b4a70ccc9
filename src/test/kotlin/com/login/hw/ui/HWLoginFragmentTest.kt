package com.login.hw.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.BeautyMainActivity
import com.lanbemex.syxjdwzs.R
import com.dq.vip.HxSession
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Huawei ID sign-in: the agreement first, then the account page's answer. */
@RunWith(AppTestRunner::class)
class HWLoginFragmentTest {

    private lateinit var home: BeautyMainActivity
    private lateinit var sheet: HWLoginFragment

    @Before
    fun open() {
        home = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        AppHelper.putBooleanPref("login_state", false)
        sheet = HWLoginFragment()
        sheet.show(home.supportFragmentManager, "hw_login")
        HxSession.idleUntil { sheet._binding != null }
    }

    private fun tapLogin(): Intent? {
        Thread.sleep(320)
        sheet._binding!!.tvLogin.performClick()
        // The account page is the one implicit intent started (the hot-start splash may come too).
        return generateSequence { shadowOf(home).nextStartedActivityForResult }
            .map { it.intent }.firstOrNull { it.component == null }
    }

    @After
    fun defaultChannel() = HxSession.channel(1)

    @Test
    fun onChannel4AToolsCameraButtonOpensTheHuaweiSignIn() {
        HxSession.channel(4)
        HxSession.start()
        val grid = home.binding.recyclerView
        val tile = grid.adapter!!.createViewHolder(grid, 0).also { grid.adapter!!.bindViewHolder(it, 0) }
        tile.itemView.findViewById<View>(R.id.image).performClick()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == AddImageActivity::class.java.name }
        val tool = Robolectric.buildActivity(AddImageActivity::class.java, opened).setup().get()
        HxSession.tap(tool.findViewById(R.id.btnCamera))
        HxSession.idleUntil { tool.supportFragmentManager.findFragmentByTag("login_fragment") is HWLoginFragment }
    }

    @Test
    fun signingInNeedsTheAgreementAndTakesTheAccountPagesAnswer() {
        assertNull(tapLogin())
        assertEquals(View.VISIBLE, sheet._binding!!.tvTips.visibility)

        sheet._binding!!.checkbox.isChecked = true
        val page = tapLogin()!!
        shadowOf(home).receiveResult(page, Activity.RESULT_CANCELED, null)
        HxSession.idleUntil { ShadowToast.getTextOfLatestToast() == "登录失败" }
        assertFalse(AppHelper.getBooleanPref("login_state", false))

        val again = tapLogin()!!
        shadowOf(home).receiveResult(again, Activity.RESULT_OK, Intent().putExtra("displayName", "华为用户"))
        HxSession.idleUntil { AppHelper.getBooleanPref("login_state", false) }
        assertEquals("华为用户", AppHelper.getStringPref("nick_name"))
        assertEquals("华为用户", kotlin.reflect.j.nickName())   // the name the profile and Mine show
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        HxSession.idleUntil { !sheet.isAdded }
    }
}
