/*
 * On animation end, modes 0 and 1 pass the negated flag to a Boolean callback held in target. Any
 * other mode pushes the flag into a SmartRefreshLayout through its private setStateDirectLoading
 * method.
 */
package com.belreRen.demo.camerax.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AnimationEndListener(val target: Any, val flag: Boolean, val mode: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        when (mode) {
            0, 1 -> (target as (Boolean) -> Unit)(!flag.also { super.onAnimationEnd(animation) })
            else -> {
                // Zero-length animations are skipped, so an instant run leaves the layout's
                // loading state untouched.
                if (animation == null || animation.duration != 0L) {
                    val layout = target as SmartRefreshLayout
                    SmartRefreshLayout::class.java.getDeclaredMethod("setStateDirectLoading", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(layout, flag)
                }
            }
        }
    }
}
