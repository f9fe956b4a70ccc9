package app.cache;

import org.json.JSONObject;

/**
 * The sink used when the monitor SDK is missing: it reports nothing and is never enabled.
 */
final class NoopEventSink extends EventSink {
    @Override
    public final void reportApiError(long duration, long zero, String service, String error, int code) {}

    @Override
    public final void reportSla(long duration, long zero, String service, String error, int code) {}

    @Override
    public final void reportEvent(String eventName, JSONObject categories, JSONObject values, JSONObject extras) {}

    @Override
    public final boolean isEnabled(String configJson) {
        return false;
    }

    public NoopEventSink() {}
}
