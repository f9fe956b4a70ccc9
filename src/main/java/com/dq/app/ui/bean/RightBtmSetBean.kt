/*
 * Mutable data class of settings: two enable flags, a style index, title and subtitle text, a size
 * factor, opacity, right and bottom margins, and a code string.
 */
package com.dq.app.ui.bean

data class RightBtmSetBean(
    var isOpen: Boolean = true,
    var styleIndex: Int = 0,
    var title: String = "",
    var subTitle: String = "相机真实可验",
    var size: Float = 1.0f,
    var opacity: Int = 100,
    var marginRight: Int = 20,
    var marginBottom: Int = 50,
    var isOpenReal: Boolean = true,
    var realCode: String = ""
) {


    /**
     * Builds the same layout as the generated data-class text, listing all ten properties in
     * declaration order.
     */
    override fun toString(): String {
        return "RightBtmSetBean(isOpen=$isOpen, styleIndex=$styleIndex, title=$title, subTitle=$subTitle, size=$size, opacity=$opacity, marginRight=$marginRight, marginBottom=$marginBottom, isOpenReal=$isOpenReal, realCode=$realCode)"
    }
}
