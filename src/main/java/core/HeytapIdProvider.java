/*
 * Gets an anonymous device ID from a system OpenID service over Binder, falls back to another
 * provider when that service is unsupported, and can also start a one-shot Wi-Fi based location
 * request. One class plays two roles. The outer instance keeps a ValueCache in cache and the
 * fallback in state. The callback instance built in fetchId keeps the outer provider in cache and
 * a Context in state, and as a RemoteCall it turns the bound binder into a PowerInterface
 * (asInterface) and reads the ID string in one transaction (readOaid).
 */
package core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.t_2;
import com.tallano.location.toolkit.model.LocationOption;

import java.security.MessageDigest;
import java.util.ArrayList;

import kotlin.reflect.j;

import E.AppComponents;
import memo.ValueCache;
import model.RequestParam;
import geo.SessionRecord;
import net.HttpTask;
import oaid.PowerInterface;
import oaid.PowerProxy;
import oaid.PowerStub;
import provider.FallbackProvider;
import provider.IdProvider;
import remote.RemoteCall;
import scan.WifiCollector;
import storage.CacheStore;
import util.CommonUtils;

public final class HeytapIdProvider implements IdProvider, RemoteCall {
    /**
     * Holds a ValueCache of support results in the outer instance, the outer provider in a
     * callback instance, or a CacheStore once getCacheStore runs; each method casts it to the type
     * it expects.
     */
    public Object cache;
    /**
     * Holds the FallbackProvider for the outer instance and the Context for the callback built in
     * fetchId; a null fallback means the service path is always taken.
     */
    public Object state;

    public HeytapIdProvider(FallbackProvider fallback) {
        this.cache = new ValueCache(4);
        this.state = fallback;
    }

    /**
     * Swaps cache for a CacheStore on the first call; synchronized so concurrent callers share one
     * store.
     */
    public final synchronized CacheStore getCacheStore() {
        if ((CacheStore) this.cache == null) {
            this.cache = new CacheStore(this, ".cesium", null);
        }

        return (CacheStore) this.cache;
    }

    /**
     * Returns at once when a cached location exists; otherwise scans Wi-Fi and, only if at least
     * one entry comes back, posts a JSON request on HttpTask's executor with AppComponents
     * handling the reply. Any Throwable is swallowed, so a failed scan or request ends silently.
     */
    public void startQuickLocate(Context ctx) {
            final Context context = ctx;
            final LocationOption option = (LocationOption) this.cache;

            try {
                if (CommonUtils.getCachedLocation(context) != null) {
                    return;
                }

                final WifiCollector call = new WifiCollector(context);
                ArrayList ssidList = j.readWifiScan(context, call);
                if (ssidList.size() > 0) {
                    // The number of Wi-Fi entries sent is capped by option.wifiListMaxCount.
                    RequestParam param = new RequestParam(null, null, ssidList, option.wifiListMaxCount, "");
                    final SessionRecord startParam = CommonUtils.buildRequest(context, param);
                    CommonUtils.logLong("CONTROL_SERVICE", "[快速]快速定位启动");
                    // The access key is read with state used as a Context; the field mask asks for
                    // address, position and place of the location.
                    HttpTask task = new HttpTask(option.httpTimeout, "", CommonUtils.resolveScenarioUrl(context, "") +
                            "?access_key=" + CommonUtils.getAccessKey((Context) this.state) + "&field_mask=location{address,position,place}", startParam.makeJSONObject().toString(), new AppComponents(this, startParam, context, call));
                    task.executeOnExecutor(HttpTask.EXECUTOR, new Void[0]);
                }


            } catch (Throwable ignore) {
            }

    }

    /**
     * A null context is unsupported. Otherwise the cached service check decides, and only when it
     * is false and a fallback exists does the fallback's answer replace it.
     */
    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        } else {
            Boolean bl = (Boolean) ((ValueCache) this.cache).getOrLoad(context);
            FallbackProvider fallback = (FallbackProvider) this.state;
            if (fallback != null && !bl) {
                return fallback.checkSupported(context);
            }
            return bl;
        }
    }



    @Override
    public final Object asInterface(IBinder iBinder) {
        // reads the stub's static field before resolving the binder
        int code = PowerStub.code;
        PowerInterface iOpenID;
        if (iBinder == null) {
            iOpenID = null;
        } else {
            // A local interface is used directly when the binder lives in this process; otherwise
            // a PowerProxy wraps the remote binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && localInterface instanceof PowerInterface) {
                iOpenID = (PowerInterface) localInterface;
            } else {
                PowerProxy proxy = new PowerProxy();
                proxy.remote = iBinder;
                iOpenID = proxy;
            }
        }
        return iOpenID;
    }

    @Override
    public final Object readOaid(Object obj) throws RemoteException {
        String str = null;
        Context context = (Context) this.state;
        PowerInterface iOpenID = (PowerInterface) obj;
        if (iOpenID != null) {
            String str2 = null;
            Signature[] signatureArr = null;
            try {
                // 64 is PackageManager.GET_SIGNATURES, needed for signatures to be filled; any
                // exception is logged and leaves signatureArr null.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                if (packageInfo != null){
                    signatureArr = packageInfo.signatures;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] toByteArray = signatureArr[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(toByteArray);
                        StringBuilder s = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing with 0x100 forces three hex digits so substring(1, 3) keeps a
                            // leading zero: byte 0x0A gives "10a" then "0a", byte 0xFF gives "1ff"
                            // then "ff", so the 20-byte digest becomes 40 lowercase hex
                            // characters.
                            String hexString = Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3);
                            s.append(hexString);
                        }
                        str2 = s.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(str2)) {
                String packageName = context.getPackageName();

                String simpleName = "OUID";
                PowerProxy delegate = (PowerProxy)iOpenID;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Transaction 1 carries the interface token, package name, certificate hash
                    // and "OUID" in that order; readException rethrows a remote error before the
                    // reply string is read.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(packageName);
                    obtain.writeString(str2);
                    obtain.writeString(simpleName);
                    delegate.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    str = obtain2.readString();
                } finally {
                    // Both parcels are recycled even when transact throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
        return str;
    }

    @Override
    public final t_2 fetchId(Context context) {
        String b;
        FallbackProvider fallback = (FallbackProvider) this.state;
        // The service path runs when there is no fallback or the cached support check is true;
        // otherwise the fallback's requestId result is returned unchanged.
        if (fallback == null || (Boolean) ((ValueCache) this.cache).getCached()) {
            Intent intent = new Intent();

            ComponentName componentName = new ComponentName("com.heytap.openid",
                    "com.heytap.openid.IdentifyService");
            intent.setComponent(componentName);
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
            // A separate instance serves as the RemoteCall callback, pointing back to this
            // provider and carrying the context readOaid needs.
            HeytapIdProvider callback = new HeytapIdProvider();
            callback.cache = this;
            callback.state = context;
            b = (String) new AppComponents(context, intent, callback).getResult();
        } else {
            return fallback.requestId(context);
        }
        // The resulting string is stored in the BackWater field of a new t_2.
        t_2 intervalUpdators = new t_2();
        intervalUpdators.BackWater = b;
        return intervalUpdators;
    }

    /**
     * Leaves both fields null; fetchId fills them for the callback instance.
     */
    public HeytapIdProvider() {}
}
