/*
 * Suspending helpers that wait 100 ms before swapping an ImageButton's icon, so they must be
 * called from a coroutine.
 */
package com.belreRen.demo.camerax.utils

import android.widget.ImageButton
import kotlinx.coroutines.delay

internal suspend fun ImageButton.toggleButtonFirst(firstIcon: Int) {
    delay(100)
    ///设置第一按钮样式
    this.setImageResource(firstIcon)
}

internal suspend fun ImageButton.toggleButtonSecond(secondIcon: Int) {
    delay(100)
    /*设置第二按钮样式*/
    this.setImageResource(secondIcon)
}
