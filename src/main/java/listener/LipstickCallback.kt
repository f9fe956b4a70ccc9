package listener

/** Item tap of LipstickAdapter: receives the tapped position after the selection moved there. */
fun interface LipstickCallback {
    fun onItemClick(position: Int)
}
