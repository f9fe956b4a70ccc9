/*
 * Bottom sheet that shows the member agreement in a WebView, from inline HTML when any is set and
 * otherwise from a URL. The confirm button goes to MultiActionClickListener with this fragment.
 * The listener stored by setConfirmListener can be read back through confirmListener.
 */
package com.dq.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.dq.vip.databinding.DialogFragmentAgreementNewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listener.MultiActionClickListener

class NewAgreementDialogFragment : BottomSheetDialogFragment() {

    private lateinit var _binding: DialogFragmentAgreementNewBinding
    private var mConfirmListener: ConfirmListener?=null

    fun setConfirmListener(listener: ConfirmListener?){
        this.mConfirmListener = listener
    }

    val confirmListener: ConfirmListener? get() = mConfirmListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater with no parent, so the container passed
        // in is not used.
        val binding = DialogFragmentAgreementNewBinding.inflate(layoutInflater)
        _binding = binding
        binding.tvTitle.text = "高级会员服务协议"
        val ws = binding.webView.settings
        ws.builtInZoomControls = false
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        ws.javaScriptEnabled = true
        binding.webView.isVerticalScrollBarEnabled = false
        // Any non-empty HTML string wins over the URL, and loadData uses the markup itself as the
        // page.
        if (kotlin.reflect.j.memberAgreementHtml.length > 0){
            binding.webView.loadData(kotlin.reflect.j.memberAgreementHtml, "text/html", "UTF-8")
        } else {
            binding.webView.loadUrl(kotlin.reflect.j.memberAgreementUrl)
        }

        binding.tvConfirm.setOnClickListener(MultiActionClickListener(15, this))
        return _binding.root
    }
}
