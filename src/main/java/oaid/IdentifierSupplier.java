/*
 * Reads a device identifier by one of several routes, with kind choosing the branch. For binder
 * services, asInterface wraps the binder and readId takes the object it returned and sends the
 * matching transaction; queryId instead calls a content provider. The class also has static
 * helpers that scale, divide and compare 16-entry or 16x16 blocks, and a launch report that a
 * static flag keeps to once per process.
 */
package oaid;

import misc.MultiRoleHolder;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.bumptech.glide.load.engine.t_2;

import java.util.HashSet;

import oaid.LocationInterface;
import oaid.LocationProxy;
import oaid.LocationStub;
import deviceid.SupplementaryIdInterface;
import deviceid.SupplementaryIdStub;

import binding.BinderIdSource;

public final class IdentifierSupplier implements BinderIdSource, provider.ContentIdSource {
    /**
     * Set before the event is built, so a failure while reporting is not retried.
     */
    public static boolean launchReported;
    public static reporting.EventReporter reporter;
    public final int kind;

    /**
     * Neither 4 nor 7 is tested by any switch here, so both instances take every default branch.
     */
    public static final IdentifierSupplier kindFour = new IdentifierSupplier(4);
    public static final IdentifierSupplier kindSeven = new IdentifierSupplier(7);
    /** The instance the convert reports go through. */
    public static final IdentifierSupplier instance = kindFour;
    /** Guards the app's unique id (source, id), read and first made by misc's collectDeviceInfo. */
    public static final Object lock = new Object();
    public static data.Pair uniqueId;

    public IdentifierSupplier(int i) {
        this.kind = i;
    }

    /**
     * Slot 0 is scaled by i0 apart from slots 1 to 15, which use i; m needs at least 16 entries.
     */
    public static void scaleCoefficients(int[] m, int i0, int i) {
        m[0] = m[0] * i0;
        for (int j = 1; j < 16; j++) {
            m[j] = m[j] * i;
        }
    }

    /**
     * Integer division truncates toward zero, e.g. -7 / 2 gives -3; a zero divisor throws
     * ArithmeticException.
     */
    public static void divideCoefficients(int[] a, int div0, int div) {
        a[0] = a[0] / div0;
        for (int i = 1; i < 16; i++) {
            a[i] = a[i] / div;
        }
    }

    /**
     * Sums absolute differences between a 16x16 window of a at (x, y) and 256 consecutive entries
     * of b, e.g. stride 640, x 32 and y 2 start at 1312. After each row ia skips stride - 16 to
     * reach the next row.
     */
    public static int sumAbsDiff(byte[] a, int stride, byte[] b, int x, int y) {
        int sum = 0;
        int ia = y * stride + x;
        int ib = 0;
        for (int j = 0; j < 16; j++) {
            for (int i = 0; i < 16; i++) {
                int diff = a[ia] - b[ib];
                int m = diff >> 31;
                sum += (diff ^ m) - m;
                ia++;
                ib++;
            }
            ia += stride - 16;
        }
        return sum;
    }

    public synchronized void reportLaunch()  {
        if (launchReported) { // megvolt
            return;
        }
        launchReported = true;
        // Builds a launch_app event at version 2 with no extras and passes it to onMessage with a
        // fixed tag.
        MultiRoleHolder event = new MultiRoleHolder("launch_app");
        event.version = "2";
        event.extras = null;
        event.onMessage("Convert:EventReporterV2");
    }

    /** Reports the launch event that waited for the OAID (once per process). */
    public void reportPending() {
        reportLaunch();
    }

    /**
     * Every kind takes the default branch, so support depends only on the SDK level being above
     * 28.
     */
    @Override public boolean isSupported(Context context) {
        switch (this.kind) {
            default:
                if (Build.VERSION.SDK_INT > 28) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Each branch first looks for a local implementation under its descriptor and otherwise wraps
     * the binder in a new proxy; a null binder yields null.
     */
    @Override
    public Object asInterface(IBinder iBinder) {
        switch (this.kind) {
            case 8:
                Object opt = null;
                int i = SupplementaryIdStub.state;
                if (iBinder != null) {
                    IInterface iin = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    if (iin != null && (iin instanceof SupplementaryIdInterface)) {
                        opt = (SupplementaryIdInterface) iin;
                    } else {
                        deviceid.SupplementaryIdProxy supplementaryIdProxy = new deviceid.SupplementaryIdProxy();
                        opt = supplementaryIdProxy;
                        supplementaryIdProxy.remote = iBinder;
                    }
                }
                return opt;
            case 9:
                Object opt2 = null;
                int i2 = LocationStub.TRANSACTION_CODE;
                if (iBinder != null) {
                    IInterface iin2 = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (iin2 != null && (iin2 instanceof LocationInterface)) {
                        opt2 = (LocationInterface) iin2;
                    } else {
                        LocationProxy locationProxy = new LocationProxy();
                        locationProxy.remote = iBinder;
                        opt2 = locationProxy;
                    }
                }
                return opt2;
            default:
                Object opt3 = null;
                int i3 = deviceid.DeviceIdStub.state;
                if (iBinder != null) {
                    IInterface iin3 = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (iin3 != null && (iin3 instanceof deviceid.DeviceIdInterface)) {
                        opt3 = (deviceid.DeviceIdInterface) iin3;
                    } else {
                        deviceid.DeviceIdProxy idStub = new deviceid.DeviceIdProxy();
                        idStub.remote = iBinder;
                        opt3 = idStub;
                    }
                }
                return opt3;
        }
    }
    /**
     * Asks the provider for getOAID and returns a result only when code is 0, with the id stored
     * in BackWater; a missing client, a null bundle, any other code or any exception yields null.
     */
    @Override public t_2 queryId(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        try {
            ContentProviderClient contentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
            t_2 result = null;
            if (contentProviderClient == null) {
                return null;
            }
            BaseBundle call;
            try {
                call = contentProviderClient.call("getOAID", null, null);
            } finally {
                contentProviderClient.close();
            }
            if (call == null) {
                return null;
            }
            // A missing code reads as -1 and so counts as failure.
            if (call.getInt("code", -1) == 0) {
                result = new t_2();
                result.BackWater = call.getString("id");
            } else {
                TextUtils.isEmpty(call.getString("message"));
            }
            return result;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
    /**
     * Only kind 1 builds a description through Describer with the default style; the others use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                HashSet hashSet = describe.Describer.registry;
                StringBuilder sb = new StringBuilder();
                describe.Describer.append(this, style.DescribeStyle.defaultStyle(), sb);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Each branch writes its interface token, transacts, rethrows any remote failure through
     * readException and then reads the reply, recycling both parcels in finally; kinds 8 and 9
     * return null for a null argument.
     */
    @Override
    public Object readId(Object obj) throws RemoteException {
        switch (this.kind) {
            case 8:
                SupplementaryIdInterface supplementaryIdInterface = (SupplementaryIdInterface) obj;
                if (supplementaryIdInterface == null) {
                    return null;
                }
                deviceid.SupplementaryIdProxy proxy = (deviceid.SupplementaryIdProxy) supplementaryIdInterface;
                IBinder binder = proxy.remote;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Transaction 3 returns the id string.
                    binder.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            case 9:
                LocationInterface locationInterface = (LocationInterface) obj;
                if (locationInterface == null) {
                    return null;
                }
                LocationProxy locationProxy = (LocationProxy) locationInterface;
                IBinder binder2 = locationProxy.remote;
                String id;
                Parcel obtain3 = Parcel.obtain();
                Parcel obtain4 = Parcel.obtain();
                try {
                    obtain3.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Two transactions follow: 1 reads the id, and 2 reads an int that becomes the
                    // Boolean in the returned Pair, true when nonzero.
                    binder2.transact(1, obtain3, obtain4, 0);
                    obtain4.readException();
                    id = obtain4.readString();
                } finally {
                    obtain4.recycle();
                    obtain3.recycle();
                }
                boolean z = false;
                Parcel obtain5 = Parcel.obtain();
                Parcel obtain6 = Parcel.obtain();
                try {
                    obtain5.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    binder2.transact(2, obtain5, obtain6, 0);
                    obtain6.readException();
                    if (obtain6.readInt() != 0) {
                        z = true;
                    }
                    return new Pair(id, Boolean.valueOf(z));
                } finally {
                    obtain6.recycle();
                    obtain5.recycle();
                }

            default:
                // A null argument throws NullPointerException when remote is read.
                deviceid.DeviceIdProxy bh = (deviceid.DeviceIdProxy) (deviceid.DeviceIdInterface) obj;
                IBinder iBinder2 = bh.remote;
                Parcel j = Parcel.obtain();
                Parcel m1 = Parcel.obtain();
                try {
                    j.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    iBinder2.transact(1, j, m1, 0);
                    m1.readException();
                    return m1.readString();
                } finally {
                    m1.recycle();
                    j.recycle();
                }
        }
    }
}
