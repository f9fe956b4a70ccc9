package service

/** The location SDK's client is o2.LocationClient. */
typealias LocationClient = o2.LocationClient
