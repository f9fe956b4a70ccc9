// Stand-in for Play services' Status: a call's outcome code and message, with what resolves it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ConnectionState;

public final class Status {
    private final int version;
    private final int code;
    private final String message;
    private final PendingIntent intent;
    private final ConnectionState connectionState;

    public Status(int version, int code, String message, PendingIntent intent, ConnectionState connectionState) {
        this.version = version;
        this.code = code;
        this.message = message;
        this.intent = intent;
        this.connectionState = connectionState;
    }

}
