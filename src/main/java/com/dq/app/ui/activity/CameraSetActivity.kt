/*
 * Runs a settings screen whose toggle icons mirror boolean flags held on the shared config object
 * imported as CameraSettings, and whose buttons open agreement pages, support, report and VIP
 * screens. initView wires every control to this activity as one click listener, hides the
 * left-bottom text panel and paints each radio from its stored flag. onClick then routes by view
 * id: each toggle flips its flag first and repaints from the new value, so the icon and the
 * setting stay in step. Some actions are gated on VipStore.isVip(), and a static destroyCallback
 * lets other code react when this screen is torn down.
 */
package com.dq.app.ui.activity

import util.showToast
import util.AppUtils
import android.content.Intent
import android.view.View
import android.view.View.OnClickListener
import com.dq.app.databinding.ActivityCameraSetBinding
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipCancelActivity
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.dialog.DialogKeFu
import com.lanbemex.syxjdwzs.R
import config.AppConfig as CameraSettings

/**
 * The binding is inflated by the base class, and the activity serves as the OnClickListener for
 * every control wired in initView.
 */
class CameraSetActivity : BaseBindingActivity<ActivityCameraSetBinding>(ActivityCameraSetBinding::inflate), OnClickListener {

    override fun initView() {
        // Maximum subarray sum over a fixed sample; the result is not used
        val sample = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var best = sample[0]
        var current = best
        for (index in 1 until 9) {
            val value = sample[index]
            current = Math.max(value, current + value)
            best = Math.max(best, current)
        }
        sample.joinToString()
        // Every control below shares this activity as its listener, so each new id must also get a
        // branch in onClick or its clicks are ignored.
        this.viewBinding.btnClose.setOnClickListener(this)
        val radio1 = this.viewBinding.radio1
        radio1.setOnClickListener(this)
        val radio2 = this.viewBinding.radio2
        radio2.setOnClickListener(this)
        val radio3 = this.viewBinding.radio3
        radio3.setOnClickListener(this)
        val radio4 = this.viewBinding.radio4
        radio4.setOnClickListener(this)
        val radio5 = this.viewBinding.radio5
        radio5.setOnClickListener(this)
        this.viewBinding.btnPay.setOnClickListener(this)
        this.viewBinding.btnVip.setOnClickListener(this)
        this.viewBinding.btnVipCancel.setOnClickListener(this)
        this.viewBinding.btnReport.setOnClickListener(this)
        this.viewBinding.btnUs.setOnClickListener(this)
        this.viewBinding.btnPolicy.setOnClickListener(this)
        this.viewBinding.btnUser.setOnClickListener(this)
        this.viewBinding.btnList1.setOnClickListener(this)
        this.viewBinding.btnList2.setOnClickListener(this)
        this.viewBinding.btnUpdate.setOnClickListener(this)
        this.viewBinding.btnAbout.setOnClickListener(this)
        this.viewBinding.btnAuthLeft.setOnClickListener(this)
        this.viewBinding.btnAuthRight.setOnClickListener(this)
        val radioOpenAuthLeft = this.viewBinding.radioOpenAuthLeft
        radioOpenAuthLeft.setOnClickListener(this)
        this.viewBinding.btnEditAuthLeft.setOnClickListener(this)
        // The left-bottom text panel starts hidden, and only a btnAuthLeft click makes it visible.
        this.viewBinding.layerAuthLeft.setVisibility(View.GONE)
        // Each radio's icon is set from its current flag, so reopening the screen shows values
        // changed on an earlier visit; for example, isSetRadioOn2 = true paints radio2 with
        // radio_select.
        val auth = CameraSettings
        val title = auth.leftBtmWordString
        this.viewBinding.textAuthLeft.text = title
        if (auth.isSetRadioOn1) {
            radio1.setImageResource(R.drawable.radio_select)
        } else {
            radio1.setImageResource(R.drawable.radio_unselect)
        }
        if (auth.isSetRadioOn2) {
            radio2.setImageResource(R.drawable.radio_select)
        } else {
            radio2.setImageResource(R.drawable.radio_unselect)
        }
        if (auth.isSetRadioOn3) {
            radio3.setImageResource(R.drawable.radio_select)
        } else {
            radio3.setImageResource(R.drawable.radio_unselect)
        }
        if (auth.isSetRadioOn4) {
            radio4.setImageResource(R.drawable.radio_select)
        } else {
            radio4.setImageResource(R.drawable.radio_unselect)
        }
        if (auth.isSetRadioOn5) {
            radio5.setImageResource(R.drawable.radio_select)
        } else {
            radio5.setImageResource(R.drawable.radio_unselect)
        }
        if (auth.isLeftBtmWordOpen) {
            this.viewBinding.radioOpenAuthLeft.setImageResource(R.drawable.radio_select)
        } else {
            this.viewBinding.radioOpenAuthLeft.setImageResource(R.drawable.radio_unselect)
        }
    }

    
    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick() flags are dropped, so a fast double tap does not
        // flip a toggle twice and land back on its old value.
        if (AppUtils.isRapidClick()) {
            return
        }
        val id = v.getId()
        if (id == R.id.btnClose) {
            finish()
        } else if (id == R.id.radio1) {
            val binding = this.viewBinding
            val auth = CameraSettings
            // The flag is negated in place and then read back, so the icon chosen below always
            // reflects the value just stored: false becomes true and shows radio_select.
            auth.isSetRadioOn1 = !auth.isSetRadioOn1
            val on1 = auth.isSetRadioOn1
            val radio1 = binding.radio1
            if (on1) {
                radio1.setImageResource(R.drawable.radio_select)
            } else {
                radio1.setImageResource(R.drawable.radio_unselect)
            }
        } else if (id == R.id.radio2) {
            val binding2 = this.viewBinding
            val auth2 = CameraSettings
            auth2.isSetRadioOn2 = !auth2.isSetRadioOn2
            val on2 = auth2.isSetRadioOn2
            val radio2 = binding2.radio2
            if (on2) {
                radio2.setImageResource(R.drawable.radio_select)
            } else {
                radio2.setImageResource(R.drawable.radio_unselect)
            }
        } else if (id == R.id.radio3) {
            // Non-VIP users are passed to kotlin.reflect.j.d, and the early return leaves
            // isSetRadioOn3 and its icon unchanged.
            if (!VipStore.isVip()) {
                kotlin.reflect.j.d(this)
                return
            }
            val binding3 = this.viewBinding
            val auth3 = CameraSettings
            auth3.isSetRadioOn3 = !auth3.isSetRadioOn3
            val on3 = auth3.isSetRadioOn3
            val radio3 = binding3.radio3
            if (on3) {
                radio3.setImageResource(R.drawable.radio_select)
            } else {
                radio3.setImageResource(R.drawable.radio_unselect)
            }
        } else if (id == R.id.radio4) {
            val binding4 = this.viewBinding
            val auth4 = CameraSettings
            auth4.isSetRadioOn4 = !auth4.isSetRadioOn4
            val on4 = auth4.isSetRadioOn4
            val radio4 = binding4.radio4
            if (on4) {
                radio4.setImageResource(R.drawable.radio_select)
            } else {
                radio4.setImageResource(R.drawable.radio_unselect)
            }
            // A live camera screen shows or hides its grid at once; one opened later reads the
            // setting itself.
            val instance = MainActivity.instance
            // The safe call makes this a no-op when no MainActivity instance is set, while the
            // flag change above is still kept.
            instance?.updateSectionVisibility()
        } else if (id == R.id.radio5) {
            val binding5 = this.viewBinding
            val auth5 = CameraSettings
            auth5.isSetRadioOn5 = !auth5.isSetRadioOn5
            val on5 = auth5.isSetRadioOn5
            val radio5 = binding5.radio5
            if (on5) {
                radio5.setImageResource(R.drawable.radio_select)
            } else {
                radio5.setImageResource(R.drawable.radio_unselect)
            }
        } else if (id == R.id.btnPay) {
            // Each agreement button opens SettingsActivity with a different title string under
            // "key_type"; btnVip, btnPolicy, btnUser, btnList1, btnList2 and btnAbout follow the
            // same pattern with their own strings.
            val intent3 = Intent(this, SettingsActivity::class.java)
            intent3.putExtra("key_type", "自动续费协议")
            this.startActivity(intent3)
        } else if (id == R.id.btnVip) {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.putExtra("key_type", "会员服务协议")
            this.startActivity(intent)
        } else if (id == R.id.btnVipCancel) {
            this.startActivity(Intent(this, VipCancelActivity::class.java))
        } else if (id == R.id.btnReport) {
            this.startActivity(Intent(this, ReportActivity::class.java))
        } else if (id == R.id.btnUs) {
            DialogKeFu(this).show()
        } else if (id == R.id.btnPolicy) {
            val intent2 = Intent(this, SettingsActivity::class.java)
            intent2.putExtra("key_type", "隐私政策")
            this.startActivity(intent2)
        } else if (id == R.id.btnUser) {
            val intent4 = Intent(this, SettingsActivity::class.java)
            intent4.putExtra("key_type", "用户协议")
            this.startActivity(intent4)
        } else if (id == R.id.btnList1) {
            val intent5 = Intent(this, SettingsActivity::class.java)
            intent5.putExtra("key_type", "个人信息收集清单")
            this.startActivity(intent5)
        } else if (id == R.id.btnList2) {
            val intent6 = Intent(this, SettingsActivity::class.java)
            intent6.putExtra("key_type", "个人信息第三方共享目录")
            this.startActivity(intent6)
        } else if (id == R.id.btnUpdate) {
            // No check is made here: the same fixed "already the latest version" toast is shown on
            // every click.
            showToast(this, "当前已是最新版本")
        } else if (id == R.id.btnAbout) {
            val intent7 = Intent(this, SettingsActivity::class.java)
            intent7.putExtra("key_type", "关于我们")
            this.startActivity(intent7)
        } else if (id == R.id.btnAuthLeft) {
            // The panel is only shown here and never hidden again by this class; it stays visible
            // until the activity is recreated.
            this.viewBinding.layerAuthLeft.setVisibility(View.VISIBLE)
        } else if (id == R.id.btnAuthRight) {
            // The right-bottom editor uses the same VIP gate as radio3, so non-VIP users never
            // reach ModifyRightBtmActivity from this screen.
            if (!VipStore.isVip()) {
                kotlin.reflect.j.d(this)
                return
            }
            // An empty lambda replaces whatever saveCallback a previous caller left in this static
            // field before the editor starts.
            ModifyRightBtmActivity.saveCallback = {}
            this.startActivity(Intent(this, ModifyRightBtmActivity::class.java))
        } else if (id == R.id.radioOpenAuthLeft) {
            // Turning the left-bottom text on or off needs VIP, although opening the panel and
            // editing the text below does not check it.
            if (!VipStore.isVip()) {
                kotlin.reflect.j.d(this)
                return
            }
            val auth6 = CameraSettings
            // The flag is flipped first and the icon picked from the new value, in the same way as
            // the numbered radios.
            auth6.isLeftBtmWordOpen = !auth6.isLeftBtmWordOpen
            if (auth6.isLeftBtmWordOpen) {
                this.viewBinding.radioOpenAuthLeft.setImageResource(R.drawable.radio_select)
            } else {
                this.viewBinding.radioOpenAuthLeft.setImageResource(R.drawable.radio_unselect)
            }
        } else if (id == R.id.btnEditAuthLeft) {
            // The lambda given to the fragment reads leftBtmWordString again from CameraSettings
            // when it runs, so textAuthLeft shows whatever value the setting holds at that moment,
            // not a copy taken when the dialog opened.
            LeftBtmFragment { this.viewBinding.textAuthLeft.text = CameraSettings.leftBtmWordString }.show(this.supportFragmentManager, "LeftBtmFragment")
        }
    }

    
    override fun onDestroy() {
        // The callback runs before super.onDestroy(), while the activity is still in a usable
        // state; because the field is static, it remains set after this screen is gone until
        // someone assigns a new one.
        destroyCallback.invoke()
        super.onDestroy()
    }

    /**
     * Companion fields are shared by all instances of this screen and live for the whole process.
     */
    companion object {
        // Invoked when this screen is destroyed
        @JvmField
        var destroyCallback: () -> Unit = {}
    }
}
