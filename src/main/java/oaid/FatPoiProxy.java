/*
 * Holds a remote IBinder and returns it unchanged from asBinder.
 */
package oaid;

import android.os.IBinder;

public final class FatPoiProxy implements FatPoiInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
