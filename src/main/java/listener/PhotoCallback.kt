package listener

/** Item tap of PhotoAdapter: receives the tapped position. */
fun interface PhotoCallback {
    fun onItemClick(position: Int)
}
