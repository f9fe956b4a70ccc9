/*
 * Lists banks from the companion's okbl list in a vertical RecyclerView through BankAdapter, whose
 * item callback is built with this activity. okbl is lateinit, so it must be assigned before
 * initView runs or reading it throws UninitializedPropertyAccessException. openType and onResult
 * live in the companion and are shared with other code.
 */
package com.dq.vip

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.vip.databinding.ActivityBankSelectBinding
import com.hx.currency.data.gold.model.BankInfoVo
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R

/**
 * 银行选择界面
 */
class BankSelectActivity : BaseBindingActivity<ActivityBankSelectBinding>(ActivityBankSelectBinding::inflate), View.OnClickListener {

    lateinit var adapter: BankAdapter




    override fun initView() {
        viewBinding.apply {
            btnBack.setOnClickListener(this@BankSelectActivity)
            adapter = BankAdapter().apply {
                data = okbl
                callback = com.baidu.cesium.a.AtUtil_2(13, this@BankSelectActivity)
            }
            // reverseLayout is false, so the first bank in okbl is drawn at the top.
            recyclerView.layoutManager = LinearLayoutManager(this@BankSelectActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    companion object{
        var openType = 0
        var onResult: (Any?) -> Any? = { }
        lateinit var okbl: List<BankInfoVo>
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                finish()
            }
        }

    }
}
