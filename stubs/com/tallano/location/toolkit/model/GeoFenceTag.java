// Stand-in for the location SDK's fence tag (GeoFenceTag): whether a detection came from the server or the local store.
package com.tallano.location.toolkit.model;

public enum GeoFenceTag {
    ONLINE,
    OFFLINE
}
