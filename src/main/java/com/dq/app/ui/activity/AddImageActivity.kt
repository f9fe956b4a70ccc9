/*
 * Screen for picking an image from the camera or the photo album and passing its path on to
 * ToolFinishImageActivity. Both buttons may first show a login sheet, then request a permission
 * with a callback; the album callback wraps an AddImageAction in mode 0, which opens the album. A
 * picked path goes through onImageSelected, which stores it in filePath and then either shows a
 * warning dialog or calls navigateToEditor. navigateToEditor opens the recharge screen instead
 * when no free-trial uses remain.
 */
package com.dq.app.ui.activity

import util.AppUtils
import helpers.AppHelper
import ad.AdManagerHolder
import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dq.app.databinding.ActivityAddImageBinding
import com.dq.app.ui.dialog.ActionDialog
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.login.hw.ui.HWLoginFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig as AppPrefs
import misc.LazyProvider
import oss.MultiCallback
import task.PermissionTask as PermissionCallback

/**
 * 添加图片
 */

class AddImageActivity : BaseBindingActivity<ActivityAddImageBinding>(ActivityAddImageBinding::inflate), View.OnClickListener {

    /**
     * Written by onImageSelected and read by navigateToEditor, so the editor receives whichever
     * path was stored last.
     */
    var filePath = ""
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; results are delivered to MultiCallback(11, this).
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(11, this))


    override fun initView() {
        binding.btnCamera.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnPhoto.setOnClickListener(this)
    }

    // Stores the chosen path, then either shows the dialog or opens the editor.
    fun onImageSelected(path: String) {
        filePath = path
        // When the camera warning pref is false, the dialog's AddImageAction in mode 1 later calls
        // navigateToEditor; when it is true, the editor opens at once.
        if (!AppPrefs.isShowCameraWarn) {
            val warnDialog = ActionDialog(this, AddImageAction(this, 1), { LazyProvider(7).invoke() })
            warnDialog.show()
        } else {
            navigateToEditor()
        }
    }

    // Navigates to image editing screen if trial is available.
    fun navigateToEditor() {
        val freeCount = AppHelper.getIntPref(1, "FreeTrialFunc0")
        // Route to subscription page when out of free attempts.
        if (freeCount <= 0) {
            val list = RechargeActivity.rechargeList
            AppHelper.openRecharge(this, 0)
            return
        }
        val bundle = filePath
        val intent = Intent(this, ToolFinishImageActivity::class.java)
        intent.putExtra("file_path", bundle)
        // Forwards the file_type extra this screen was launched with, defaulting to 0 when it is
        // absent.
        intent.putExtra("file_type", this.intent.getIntExtra("file_type", 0))
        startActivity(intent)
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            // The button and the title both close the screen. An interstitial ad is shown first
            // only for non-VIP users with the isInnerAdOpen2 switch on, and finish runs in every
            // case.
            R.id.btnClose, R.id.textTitle -> {
                val list = CurrencyInitializer.hotList
                if (!VipStore.isVip() && kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.isInnerAdOpen2)) {
                    AdManagerHolder.DEFAULT.showInterstitialAd(this, null)
                }
                finish()
            }
            R.id.btnShare -> {
                return
            }
            R.id.btnCamera -> {
                // When FatPoi is 4 and the login_state pref is false, the login sheet is shown and
                // no camera permission is requested; the album branch below uses the same gate.
                if (kotlin.reflect.j.FatPoi == 4 && !AppHelper.getBooleanPref("login_state", false)) {
                    val fragment = HWLoginFragment()
                    fragment.show(supportFragmentManager, "login_fragment")
                    return
                }
                val callback = com.baidu.cesium.a.AtUtil_2(3, this)
                com.bumptech.glide.BackWater_2.requestPermission(this, Manifest.permission.CAMERA, callback)
            }
            R.id.btnPhoto -> {
                if (kotlin.reflect.j.FatPoi == 4 && !AppHelper.getBooleanPref("login_state", false)) {
                    val fragment = HWLoginFragment()
                    fragment.show(supportFragmentManager, "login_fragment")
                    return
                }
                val callback = AddImageAction(this, 0)
                // The album permission is requested under the name STORAGE; PermissionCallback
                // wraps the mode-0 AddImageAction that opens the photo album.
                com.bumptech.glide.BackWater_2.requestPermission(this, "STORAGE", PermissionCallback(3, callback, this))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
