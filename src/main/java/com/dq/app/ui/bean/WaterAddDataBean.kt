/*
 * Mutable data class of a double-camera flag, opacity, colour index and logo path, with logoIndex
 * defaulting to -1.
 */
package com.dq.app.ui.bean

data class WaterAddDataBean(
    var isDoubleCameraOn: Boolean = false,
    var opacity: Int = 100,
    var colorIndex:Int = 1,
    var logoPath:String = "",
    var logoIndex:Int = -1,
) {
}
