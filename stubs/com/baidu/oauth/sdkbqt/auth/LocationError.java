// Stand-in for the Wayz location SDK's error result (renamed into this package in the app's sources):
// the numeric error the SDK client hands to its listener.
package com.baidu.oauth.sdkbqt.auth;

public class LocationError {
    public final int code;

    public LocationError(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "LocationError(" + code + ")";
    }
}
