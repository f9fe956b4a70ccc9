/*
 * Adapts either a Handler (mode 0) or a CoroutineDispatcher (any other mode) to the Executor
 * interface. The target must match the mode, or the cast throws on the first execute.
 */
package com.belreRen.demo.camerax.utils

import android.os.Handler
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

open class DispatchExecutor(val mode: Int, val target: Any) : Executor {

    override fun execute(r: Runnable) {
        when (mode) {
            0 -> (this.target as Handler).post(r)
            else -> {
                val dispatcher = this.target as CoroutineDispatcher
                val context = EmptyCoroutineContext
                // Runs the task inline on the calling thread whenever the dispatcher reports that
                // no dispatch is needed.
                if (dispatcher.isDispatchNeeded(context))
                    dispatcher.dispatch(context, r)
                else
                    r.run()
            }
        }
    }

    override fun toString(): String {
        return when (mode) {
            1 -> this.target.toString()
            else -> super.toString()
        }
    }
}
