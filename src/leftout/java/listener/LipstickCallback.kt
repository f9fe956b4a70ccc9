package listener

/**
 * A tap on a row of a tool's option list (style, hair style); position is the tapped row.
 */
interface LipstickCallback {
    fun onItemClick(position: Int)
}
