package app.cache;

import org.json.JSONObject;

/**
 * Where the bridge reports its requests and events; one sink is registered at a time.
 */
public abstract class EventSink extends HandlerRegistry.Handler {

    /** The registered sink; read and written under the class lock. */
    public static EventSink instance;

    public abstract void reportApiError(long duration, long zero, String service, String error, int code);

    public abstract void reportSla(long duration, long zero, String service, String error, int code);

    public abstract void reportEvent(String eventName, JSONObject categories, JSONObject values, JSONObject extras);

    /** Takes the sink's configuration; false when it can't be used. */
    public abstract boolean isEnabled(String configJson);

    /**
     * As a bridge handler: a text context is the sink's configuration (answers whether it is
     * enabled), a JSON context the categories of the event named by the action.
     */
    @Override
    public Object handle(String action, Object context) {
        if (context instanceof String) {
            return isEnabled((String) context);
        }
        reportEvent(action, context instanceof JSONObject ? (JSONObject) context : new JSONObject(),
                new JSONObject(), new JSONObject());
        return null;
    }

    /** One finished request: an answered one counts for the SLA, any other as an API error. */
    public void reportRequest(long duration, long startTime, String url, String header, int code) {
        if (code == 200) {
            reportSla(duration, startTime, url, header, code);
        } else {
            reportApiError(duration, startTime, url, header, code);
        }
    }

    /** Timing of one request, reported to the registered sink once it is answered. */
    public static final class RequestInfo {
        public String url;
        public long startTime;

        public void onResponse(String header, int code) {
            EventSink sink;
            synchronized (EventSink.class) {
                sink = instance;
            }
            if (sink != null) {
                sink.reportRequest(System.currentTimeMillis() - startTime, startTime, url, header, code);
            }
        }
    }
}
