package ad

import W1.AdManagerHolder

/** The app's shared ad manager, as the splash tasks reach it (SplashTask2: instance, SplashTask: manager). */
object AdManager {
    @JvmStatic
    val instance: ads.AdManager
        get() = AdManagerHolder.DEFAULT

    @JvmStatic
    val manager: ads.AdManager
        get() = AdManagerHolder.DEFAULT
}
