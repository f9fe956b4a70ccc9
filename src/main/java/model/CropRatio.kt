package model

/**
 * One entry of the crop screen's ratio list: its icons (plain and highlighted), the ratio as
 * width / height (-1 for free cropping), its label, and whether it is the selected entry.
 */
class CropRatio(
    val icon: Int,
    val iconSelected: Int,
    val ratio: Float,
    val name: String,
    var selected: Boolean
)
