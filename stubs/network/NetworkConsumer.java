// Stand-in for the location SDK's network callback (network.NetworkConsumer): receives the network, or null.
package network;

import android.net.Network;

public interface NetworkConsumer {
    void accept(Network network);
}
