/*
 * Data class pairing an image path with integer year, month and day, defaulting to empty and zero.
 */
package com.dq.app.ui.bean

data class PhotoBean(
    var path: String = "",
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
) {
}
