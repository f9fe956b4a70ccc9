package ad

import W1.AdManagerHolder

/** The app's shared ad manager, as the splash task reaches it. */
object AdManager {
    @JvmStatic
    val instance: ads.AdManager
        get() = AdManagerHolder.DEFAULT
}
