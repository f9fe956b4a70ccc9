package location

/** The location SDK's helpers are geo.LocationUtils. */
typealias LocationUtils = geo.LocationUtils
