/*
 * Bottom sheet that shows a vertical RecyclerView list backed by PoiAdapter, with a hide button as
 * its only click target. initView builds the adapter, attaches it to the list, gives it a
 * TaggedCallback built from this fragment, and sets the title from AppConfig.locationNotFoundText.
 * It then starts a background Thread running CameraMask_2, which is also built with this fragment.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.camera.camera2.interop.CameraMask_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.databinding.FragmentPoiBinding
import com.dq.app.ui.activity.TaggedCallback
import com.dq.app.ui.adapter.PoiAdapter
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig
import okhttp3.MediaType.Companion.toMediaType
import util.AppUtils

class PoiFragment :
    BaseBindingBottomDialogFragment<FragmentPoiBinding>(FragmentPoiBinding::inflate),
    View.OnClickListener {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var poiAdapter: PoiAdapter

    val callback: () -> Unit = {}

    init {
        // Parses the JSON media type; the result is not used
        "application/json".toMediaType()
    }

    override fun initView() {
        // Euler's totient of 1..10; the result is not used
        (1..10).map { n ->
            var rest = n
            var result = n
            var factor = 2
            while (factor * factor <= rest) {
                if (rest % factor == 0) {
                    while (rest % factor == 0) {
                        rest /= factor
                    }
                    result -= result / factor
                }
                factor++
            }
            if (rest > 1) {
                result -= result / rest
            }
            result
        }.joinToString()
        binding.btnHide.setOnClickListener(this)

        poiAdapter = PoiAdapter()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = poiAdapter

        // host is assigned after the adapter is attached to the RecyclerView.
        poiAdapter.host = TaggedCallback(4, this)

        binding.title.text = AppConfig.locationNotFoundText

        // The work runs on a new Thread rather than the main thread, so initView returns without
        // waiting for it.
        Thread(CameraMask_2(18, this)).start()
    }

    override fun onClick(v: View) {
        // Rapid clicks are ignored, so a double tap cannot call dismiss twice.
        if (AppUtils.isRapidClick()) {
            return
        }

        when (v.id) {
            R.id.btnHide -> dismiss()
        }
    }
}
