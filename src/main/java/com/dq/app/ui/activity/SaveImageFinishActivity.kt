/*
 * Displays and shares an image file whose path is set in the companion before this screen starts;
 * if it is still unset, initView throws. Close and back both finish the screen. Before that, they
 * show an interstitial on MainActivity's instance for non-VIP users when the isInnerAdOpen2 switch
 * is on.
 */
package com.dq.app.ui.activity

import android.graphics.BitmapFactory
import android.view.View
import com.dq.app.databinding.ActivitySaveImageFinishBinding
import com.dq.vip.AppConfig
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import java.io.File
import ad.AdManagerHolder
import util.AppUtils
import kotlin.reflect.j

class SaveImageFinishActivity :
    BaseBindingActivity<ActivitySaveImageFinishBinding>(ActivitySaveImageFinishBinding::inflate),
    View.OnClickListener {
    override fun initView() {
        val max=100
        val isPrime = BooleanArray(max + 1)
        for (i in 0..max) {
            isPrime[i] = true
        }
        isPrime[0] = false
        isPrime[1] = false
        var p = 2
        while (p * p <= max) {
            if (isPrime[p]) {
                for (i in p * p..max step p) {
                    isPrime[i] = false
                }
            }
            p++
        }
        val nums = (2..100)
            .filter { isPrime[it] }


        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        // decodeFile returns null for a missing or unreadable file, which leaves the image view
        // empty.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        binding.image.setImageBitmap(bitmap)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose, R.id.btnBack -> {
                // The ad is shown on the MainActivity instance, and nothing is shown when that
                // instance is null.
                if (MainActivity.instance != null){
                    if (!VipStore.instance.isVip() && j.isSwitchOn(AppConfig.ParamType.isInnerAdOpen2)) {
                        AdManagerHolder.DEFAULT.showInterstitialAd(MainActivity.Companion.instance, null)
                    }
                }
                finish()
            }
            R.id.btnShare -> {
                // Shares the file itself, not the decoded bitmap.
                AppUtils.shareImage(File(imagePath), this)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this screen; the last value set wins.
         */
        lateinit var imagePath: String
    }
}
