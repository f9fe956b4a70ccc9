package app.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Handlers of the security bridge, each registered under a numeric code.
 */
public final class HandlerRegistry {
    private static final Map<Integer, Handler> handlers = new HashMap<>();

    public static synchronized void register(int code, Handler handler) {
        handlers.put(code, handler);
    }

    public static synchronized Handler get(int code) {
        return handlers.get(code);
    }

    public abstract static class Handler {
        public abstract Object handle(String action, Object context) throws Exception;
    }
}
