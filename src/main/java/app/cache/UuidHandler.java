/*
 * Handler that returns a new random version 4 UUID in its standard 36-character text form.
 */
package app.cache;

import java.util.UUID;

final class UuidHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public UuidHandler() {}
}
