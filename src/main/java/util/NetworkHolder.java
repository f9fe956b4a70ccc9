/*
 * Plays two roles through the same untyped fields. As the singleton from getInstance, it keeps a
 * ConnectivityManager, the last cellular Network and the registered NetworkWatcher, and
 * requestNetwork hands a usable Network to a consumer. Built from a DiskCache and an entry, it
 * acts as an edit handle instead: the fields hold the cache, the entry and per-value written
 * flags, which getFile and cancel use.
 */
package util;

import diskcache.DiskCache;
import diskcache.DiskCacheEntry;
import network.NetworkConsumer;
import timing.Timeout;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import java.io.File;

/**
 * 保存ConnectivityManager
 */
public final class NetworkHolder {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built holder.
     */
    public static volatile NetworkHolder instance;
    public volatile boolean lost;
    public Object connectivityManager;
    public volatile Object currentNetwork;
    public Object callback;

    public NetworkHolder() {
        connectivityManager = new Timeout(3300000L);
        currentNetwork = new Timeout(3300000L);
        callback = new Timeout(40000L);
        lost = false;
    }

    public static NetworkHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkHolder.class) {
                if (instance == null) {
                    // The int constructor leaves every field null; if getSystemService throws,
                    // connectivityManager stays null and requestNetwork always answers null.
                    NetworkHolder holder = new NetworkHolder(0);
                    try {
                        holder.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    instance = holder;
                }
            }
        }

        return instance;
    }

    public void requestNetwork(NetworkConsumer callback) {
        ConnectivityManager cm = (ConnectivityManager) connectivityManager;
        if (cm != null) {
            // 已经有了缓存的网络
            if (currentNetwork != null && !lost) {
                NetworkInfo ni = cm.getNetworkInfo((Network)currentNetwork);
                if (ni != null&&ni.isAvailable()) {
                    callback.accept((Network) currentNetwork);
                    return;
                }
            }
            // 取消上个请求
            if (this.callback != null) {
                try {
                    cm.unregisterNetworkCallback((NetworkWatcher) this.callback);
                } catch (Exception e) {
                    this.callback = null;
                }
            }

            // 注册网络监听器
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();

            this.callback = new NetworkWatcher(this, callback);
            try {
                cm.requestNetwork(request, (NetworkWatcher) this.callback);
                return;
            } catch (Exception ignored) {
            }
        }
        // 无法请求网络时直接回调null
        callback.accept(null);
    }

    public File getFile() {
        // Only the entry's current editor may call this; for an entry not yet readable, it marks
        // value 0 as written.
        synchronized ((DiskCache) callback) {
            DiskCacheEntry taskImpl = (DiskCacheEntry) connectivityManager;
            if (taskImpl.currentEditor != this) throw new IllegalStateException();
            if (!taskImpl.readable) {
                boolean[] boolArray = (boolean[]) currentNetwork;
                boolArray[0] = true;
            }
            File result = taskImpl.dirtyFiles[0];
            ((DiskCache) callback).directory.mkdirs();
            return result;
        }
    }

    public void cancel() {
        DiskCache.completeEdit((DiskCache) callback, this, false);
    }

    public NetworkHolder(DiskCache cache, DiskCacheEntry entry) {
        this.callback = cache;
        this.connectivityManager = entry;
        // Written flags exist only for a new entry, one per cache value.
        this.currentNetwork = entry.readable ? null : new boolean[cache.valueCount];
    }

    public NetworkHolder(int ignored) {
    }
}
