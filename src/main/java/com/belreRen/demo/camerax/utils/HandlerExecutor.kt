/*
 * An Executor that always posts to a Handler and uses mode only in the inherited toString.
 */
package com.belreRen.demo.camerax.utils

import android.os.Handler

class HandlerExecutor(mode: Int, target: Any) : DispatchExecutor(mode, target) {

    override fun execute(r: Runnable) {
        (target as Handler).post(r)
    }
}
