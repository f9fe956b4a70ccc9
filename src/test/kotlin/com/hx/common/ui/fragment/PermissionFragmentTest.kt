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

/** The permission explainer (JOBS.md F6): denials, then the way to the app's settings. */
@RunWith(AppTestRunner::class)
class PermissionFragmentTest {

    private var denied = 0
    private var granted = 0

    @Before
    fun fresh() {
        Robolectric.buildActivity(BeautyMainActivity::class.java).setup()
        AppHelper.putIntPref("denied_" + Manifest.permission.CAMERA, 0)
    }

    /** Asks for the camera as the app does and answers the system prompt with a denial. */
    private fun askAndDeny(): BeautyMainActivity {
        val host = Robolectric.buildActivity(BeautyMainActivity::class.java).setup().get()
        com.bumptech.glide.BackWater_2.JobTook(host, Manifest.permission.CAMERA, object : PermissionCallback {
            override fun onGranted() { granted++ }
            override fun onDenied() { denied++ }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0])
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun afterTwoDenialsTheNextDenialOffersTheAppSettings() {
        ShadowDialog.reset()
        askAndDeny()
        askAndDeny()
        assertEquals(2, denied)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val host = askAndDeny()
        assertEquals(2, denied)
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + host.packageName, settings.dataString)

        // back from the settings with the camera now allowed: the app goes on, the explainer closes
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(host).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, granted)
        assertNull(host.supportFragmentManager.findFragmentByTag("appPermission_dialog"))
    }
}
