/*
 * Builds the home screen and watches for a pending payment. initView requests an STS token,
 * registers login callbacks, posts a delayed start-up runnable, and wires three buttons, a
 * two-column grid of four entries and a two-image banner. queryPayResult reads the saved order
 * from preferences and polls it on payTimer. It cancels any earlier timer first, so one poll runs
 * at a time. The activity exposes itself through the static instance, which onDestroy clears after
 * stopping the timer.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import com.dq.app.ui.view.GuideView
import oss.StsTokenCallback
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.databinding.ActivityBeautyMainBinding
import com.dq.app.ui.adapter.BannerImageAdapter
import com.dq.app.ui.adapter.BeautyHomeAdapter
import com.dq.app.ui.bean.HomeFuncBean
import com.dq.login.ui.LoginFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.dialog.DialogKeFu
import com.hx.currency.HXCurrencySDK
import com.login.hw.ui.HWLoginFragment
import com.lanbemex.syxjdwzs.R
import java.util.Timer

class BeautyMainActivity : BaseBindingActivity<ActivityBeautyMainBinding>(ActivityBeautyMainBinding::inflate),
    View.OnClickListener {
    var payCallback : GuideView? = null
    var pollTimer : Timer? = null
    /**
     * Holds the current payment poll; queryPayResult replaces it and onDestroy cancels it.
     */
    var payTimer : Timer? = null
    lateinit var adapter : BeautyHomeAdapter

    val homeFuncs = arrayOf(
        HomeFuncBean(R.drawable.home_func1, 1),
        HomeFuncBean(R.drawable.home_func2, 2),
        HomeFuncBean(R.drawable.home_func3, 3),
        HomeFuncBean(R.drawable.home_func4, 4)
    )

    override fun initView() {
        // Set before the rest of set-up and reset to null in onDestroy.
        instance = this
        val app = application

        HXCurrencySDK.getInstance().getStsToken(StsTokenCallback(app))

        LoginFragment.loginCallback = LoginCallback(this, 0)
        HWLoginFragment.loginListener = BeautyMainListener(this)

        Handler().postDelayed(BeautyStartRunnable(this, 0), 500)

        binding.btnSet.setOnClickListener(this)
        binding.btnKeFu.setOnClickListener(this)
        binding.btnWaterCamera.setOnClickListener(this)

        adapter = BeautyHomeAdapter()
        adapter.data = homeFuncs
        // With two columns, the four homeFuncs entries lay out as two rows of two.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // A separate BeautyMainListener instance from the one given to HWLoginFragment above.
        adapter.listener = BeautyMainListener(this)

        val drawables = arrayOf(R.drawable.banner1, R.drawable.banner2)
        val bannerAdapter = BannerImageAdapter(drawables.toList())
        binding.layerBanner.addBannerLifecycleObserver(this)
        binding.layerBanner.setAdapter(bannerAdapter)
        bannerAdapter.clickListener = AppHelper(17)
    }

    /**
     * Reset to 0 each time queryPayResult starts a new poll.
     */
    var retryCount = 0
    var hasTag = false

    /** Starts polling the pending order saved under "payType"/"payOn". */
    fun queryPayResult() {
        val type = AppHelper.getIntPref(0, "payType")
        val on = AppHelper.getStringPref("payOn")
        Log.e("queryPayResult Main", "type=$type, on=$on")
        // No poll starts when type is -1, or when on is null, empty or "1".
        if (type == -1) return
        if (on == null || on == "" || on == "1") return
        retryCount = 0
        // Cancelling first means repeated calls never leave two timers polling at once.
        payTimer?.cancel()
        payTimer = null
        payTimer = Timer()
        val task = UiTimerTask(this, type, on)
        // The first tick comes after 1000 ms, then every 3000 ms (at 1 s, 4 s, 7 s, …) until the
        // timer is cancelled.
        payTimer!!.schedule(task, 1000, 3000)
    }

    fun scheduleQuery() {
        // Runs the start-up runnable with argument 1 on the main looper after 300 ms. The poll
        // started next has its first tick at 1000 ms, after that runnable.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(BeautyStartRunnable(this, 1), 300)
        queryPayResult()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSet -> startActivity(Intent(this, MineActivity::class.java))
            R.id.btnKeFu -> DialogKeFu(this).show()
            R.id.btnWaterCamera -> {
                // The flag is cleared before MainActivity is launched.
                MainActivity.cameraInitRequested = false
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        var instance: com.dq.app.ui.activity.BeautyMainActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the poll so its timer thread no longer works against the destroyed activity.
        payTimer?.cancel()
        payTimer = null
        instance = null
    }
}
