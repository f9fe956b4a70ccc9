/*
 * Receives results for NetworkHolder.requestNetwork: onAvailable stores the network in the holder,
 * passes it to the consumer and clears the lost flag. onLost sets that flag, so the next request
 * registers again.
 */
package util;

import network.NetworkConsumer;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * 监听网络状态变化, 获取Network
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final NetworkHolder holder;
    public final NetworkConsumer callback;

    public NetworkWatcher(NetworkHolder holder, NetworkConsumer callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        try {
            holder.currentNetwork = network;
            callback.accept(network);
            holder.lost = false;
        } catch (Exception e) {
            // If the consumer throws, the stored network is cleared and the lost flag is left
            // unchanged.
            holder.currentNetwork = null;
        }
    }

    @Override
    public final void onLost(Network network) {
        holder.lost = true;
    }
}
