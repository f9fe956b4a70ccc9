package com.dq.app.ui.watermark

import task.MultiActionTimerTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.util.Timer

abstract class BaseBindingWatermarkFragment<VB : ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    protected var binding: VB? = null
    private var timer: Timer? = null
    var currentState = -1
    var goodState = -1
    var highState = -1
    var deltaState = -1
    var edgeState = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cancelled before the binding is cleared, so no further scheduled runs start once the
        // view is gone.
        timer?.cancel()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // A new timer is made for each created view. It runs first at once, then every 500 ms, and
        // is cancelled in onDestroyView.
        timer = Timer()
        timer!!.schedule(MultiActionTimerTask(
            3, this), 0, 500)
    }

    abstract fun updateState()

    abstract fun onTick(second: Long)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupView()



}
