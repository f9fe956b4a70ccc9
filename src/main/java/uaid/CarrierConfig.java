package uaid;

/** One carrier's uaid switch and how often (ms) its id is renewed. */
public final class CarrierConfig {
    public volatile boolean enabled;
    public volatile long renewInterval;

    public CarrierConfig(long renewInterval) {
        this.renewInterval = renewInterval;
    }
}
