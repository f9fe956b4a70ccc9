/*
 * Forwards each ViewPager2 page-selection position to a lambda, after the base callback runs.
 */
package com.belreRen.demo.camerax.utils

import androidx.viewpager2.widget.ViewPager2

class PageSelectedCallback(val callback: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        this.callback(position)
    }
}
