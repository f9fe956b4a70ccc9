package events

/**
 * What the hot-start tracker reads: config stays null until the app sets it at start, and until
 * then coming back to the foreground shows no splash.
 */
class AppSession {
    @JvmField
    var config: Any? = null
}
