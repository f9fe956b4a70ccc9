package functions

/** A no-argument callback: what a screen runs when the user's action is done (PhotoDetailActivity's delete). */
typealias Callback = () -> Unit
