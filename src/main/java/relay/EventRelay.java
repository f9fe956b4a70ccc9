package relay;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ads.listener.AdEventRelay;

/**
 * The event listener of one loaded GDT native item: kind 10 for a gdt.NativeAdItem, kind 13 for a
 * gdt.NativeFeedItem. The events go through AdEventRelay's native-item (8) and feed-item roles.
 */
public final class EventRelay implements NativeADEventListener {
    public final AdEventRelay relay;

    public EventRelay(int kind, Object target) {
        this.relay = new AdEventRelay(kind == 10 ? 8 : kind, target);
    }

    @Override
    public void onADExposed() {
        relay.onADExposed();
    }

    @Override
    public void onADClicked() {
        relay.onADClicked();
    }

    @Override
    public void onADError(AdError error) {
        relay.onADError(error);
    }

    @Override
    public void onADStatusChanged() {
        relay.onADStatusChanged();
    }
}
