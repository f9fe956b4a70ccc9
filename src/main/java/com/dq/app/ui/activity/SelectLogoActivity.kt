/*
 * Shows the logo resources from AppData.logoResIds in a two-column grid with the stored logoIndex
 * preselected. On save, it passes the adapter's selected position to the shared onSelected
 * callback and closes. The other buttons either start a storage permission request through a
 * PermissionTask or show a contact ConfirmDialog. A static instance reference is set in initView
 * and cleared in onDestroy only while it still points to this activity.
 */
package com.dq.app.ui.activity

import actions.ActivityAction
import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.GridLayoutManager
import task.PermissionTask
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.BackWater_2
import com.dq.app.databinding.ActivitySelectLogoBinding
import com.dq.app.ui.adapter.LogoAdapter
import com.dq.app.ui.dialog.ConfirmDialog
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as AppData
import misc.LazyProvider
import util.AppUtils

class SelectLogoActivity :
    BaseBindingActivity<ActivitySelectLogoBinding>(ActivitySelectLogoBinding::inflate),
    OnClickListener {
    /**
     * Assigned in initView. onClick reads selectedPosition from it, so no click must arrive before
     * initView has run.
     */
    lateinit var adapter: LogoAdapter

    override fun initView() {
        instance = this
        System.currentTimeMillis()
        // Euler's totient of 1..10; the joined result is not used
        (1..10).map { value ->
            var n = value
            var result = value
            var i = 2
            while (i * i <= n) {
                if (n % i == 0) {
                    while (n % i == 0) {
                        n /= i
                    }
                    result -= result / i
                }
                i++
            }
            if (n > 1) {
                result -= result / n
            }
            result
        }.joinToString()
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnLogoSelect.setOnClickListener(this)
        binding.btnLogoMake.setOnClickListener(this)

        // The ids are copied in their original order, so a grid position is also an index into
        // logoResIds, and that index is what logoIndex and onSelected carry.
        val jsonArrayLogo = JSONArray()
        jsonArrayLogo.addAll(AppData.logoResIds)

        adapter = LogoAdapter()
        // -1 marks that no logo has been chosen yet, and in that case the adapter keeps its own
        // default selection.
        if (AppData.waterAddData.logoIndex != -1) {
            adapter.selectedPosition = AppData.waterAddData.logoIndex
        }
        adapter.data = jsonArrayLogo
        // Two columns: position 5, for example, is drawn in row 2 (counting from 0), right column.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.logoList.layoutManager = gridLayoutManager
        binding.logoList.adapter = adapter
    }

    override fun onClick(v: View) {
        // Repeated taps inside the rapid-click window are dropped, so save cannot call onSelected
        // twice or call finish twice.
        if (AppUtils.isRapidClick()) {
            return
        }
        val id = v.id
        if (id == R.id.btnClose) {
            finish()
        } else if (id == R.id.btnSave) {
            // A caller may assign onSelected before opening this screen; screens that start it
            // directly get the default, which makes the chosen logo the current one.
            onSelected.invoke(null, adapter.selectedPosition)
            finish()
        } else if (id == R.id.btnLogoSelect) {
            BackWater_2.requestPermission(
                this,
                "STORAGE",
                PermissionTask(3, ActivityAction(8, this), this)
            )
        } else if (id == R.id.btnLogoMake) {
            ConfirmDialog(
                this,
                "联系我们",
                "客服电话：4000000000\n客服邮箱：support@company.example",
                { LazyProvider(17).invoke() }
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older screen that is being destroyed late from clearing the
        // reference that a newer SelectLogoActivity already set.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        var instance: SelectLogoActivity? = null

        /**
         * A single value in the companion serves every instance, so a callback assigned here stays
         * in effect after this screen closes, until something reassigns it.
         */
        var onSelected: (Any?, Int) -> Any? = androidx.camera.camera2.internal.compat.workaround.AtUtil_2(4)
    }
}
