package callback

/** The splash ad's listener: AdEventRelay's splash role (kind 29), which reports and forwards each event. */
typealias SplashAdCallback = ads.listener.AdEventRelay
