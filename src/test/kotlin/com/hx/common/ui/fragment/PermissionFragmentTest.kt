package com.hx.common.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dq.app.AppTestRunner
import com.dq.app.ui.activity.BeautyMainActivity
import helpers.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The permission explainer: denials, then the way to the app's settings. */
@RunWith(AppTestRunner::class)
class PermissionFragmentTest {

    private var denied = 0
    private var granted = 0

    @Before
    fun fresh() {
        Robolectric.buildActivity(BeautyMainActivity::class.java).setup()
        AppHelper.putIntPref("denied_" + Manifest.permission.CAMERA, 0)
        AppHelper.putIntPref("denied_LOCATION", 0)
    }

    /** Asks for [permission] as the app does and answers the system prompt with a denial. */
    private fun askAndDeny(permission: String): BeautyMainActivity {
        val host = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        com.bumptech.glide.BackWater_2.requestPermission(host, permission, object : PermissionCallback {
            override fun onGranted() { granted++ }
            override fun onDenied() { denied++ }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** The camera, and location (a group of two, the explainer's "LOCATION"). */
    @Test
    fun afterTwoDenialsTheNextDenialOffersTheAppSettings() {
        for ((permission, granting) in listOf(Manifest.permission.CAMERA to arrayOf(Manifest.permission.CAMERA),
                "LOCATION" to arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))) {
            ShadowDialog.reset()
            denied = 0
            granted = 0
            askAndDeny(permission)
            askAndDeny(permission)
            assertEquals(2, denied)
            assertNull(ShadowAlertDialog.getLatestAlertDialog())

            val host = askAndDeny(permission)
            assertEquals(2, denied)
            val prompt = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(prompt.isShowing)
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val settings = shadowOf(host).nextStartedActivityForResult.intent
            assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:" + host.packageName, settings.dataString)

            // back from the settings with the permission now allowed: the app goes on, the explainer closes
            shadowOf(host.application).grantPermissions(*granting)
            shadowOf(host).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, granted)
            assertNull(host.supportFragmentManager.findFragmentByTag("appPermission_dialog"))
        }
    }
}
