package ad

import ad.AdManagerHolder

/** The app's shared ad manager, as SplashTask2 reaches it. */
object AdManager {
    @JvmStatic
    val instance: ads.AdManager
        get() = AdManagerHolder.DEFAULT
}
