/*
 * Ties a LinearLayout's visibility to an animator. Mode 0 hides the layout when the animation
 * ends, and any other mode shows it when the animation starts.
 */
package com.belreRen.demo.camerax.utils

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

class VisibilityAnimatorListener(val layout: LinearLayout, val mode: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> layout.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // A cancelled animator also reports end, so a cancelled hide still leaves the layout
            // GONE.
            0 -> layout.visibility = View.GONE
            else -> {}
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }
}
