/*
 * Base for watermark fragments. It inflates a subclass-supplied ViewBinding and calls init() once
 * the view exists. It then runs MultiActionTimerTask(3, this) immediately and every 500 ms on a
 * java.util.Timer until the view is destroyed.
 */
package com.dq.app.ui.watermark

import task.MultiActionTimerTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.util.Timer

abstract class BaseBindingWatermarkFragment : Fragment() {
    var viewBinding: ViewBinding? = null
    private var timer: Timer? = null
    /**
     * These state fields start at -1, and this base class never writes them.
     */
    var currentState = -1
    var goodState = -1
    var highState = -1
    var deltaState = -1
    var edgeState = -1

    /**
     * Positions in the current watermark items, set before each refresh; -1 when there is none.
     */
    var timeIndex = -1
    var mapIndex = -1
    var weatherIndex = -1
    var titleIndex = -1
    var subTitleIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = inflate(inflater, container)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        // Cancel comes before clearing viewBinding, so no new timer run begins after the binding
        // is null; a run already in progress may still finish.
        timer?.cancel()
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        timer = Timer()
        timer!!.schedule(MultiActionTimerTask(
            3, this), 0, 500)
    }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun init()

    abstract fun refreshViews()

    open fun updateTime(time: Long) {
    }



}
