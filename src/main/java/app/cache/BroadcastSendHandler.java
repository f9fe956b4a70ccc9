/*
 * Handler that sends a broadcast limited to this app's own package, with the action string as the
 * intent action and the context argument as a flat array of extra key/value strings.
 */
package app.cache;

import android.content.Context;
import android.content.Intent;

final class BroadcastSendHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        Context androidContext = ContextHolder.Holder.context;
        // Extras come as key/value pairs, so the array length has to be even.
        String[] extras = (String[]) context;
        // If any of these checks fails, nothing is sent; in every case the handler returns null.
        if (androidContext != null && action != null && extras != null && extras.length % 2 == 0) {
            Intent intent = new Intent(action);
            String pkg = androidContext.getPackageName();
            intent.setPackage(pkg);
            for (int i = 0; i < extras.length; i += 2) {
                intent.putExtra(extras[i], extras[i + 1]);
            }
            androidContext.sendBroadcast(intent);
        }
        return null;
    }

    public BroadcastSendHandler() {}
}
