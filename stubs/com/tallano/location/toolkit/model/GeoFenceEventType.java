// Stand-in for the location SDK's fence detection kind (GeoFenceEventType): entered, left or stayed inside.
package com.tallano.location.toolkit.model;

public enum GeoFenceEventType {
    ENTER,
    OUT,
    STAY
}
