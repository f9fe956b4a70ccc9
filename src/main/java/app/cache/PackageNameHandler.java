/*
 * Handler that returns the app's package name from the stored context, or an empty string when no
 * context has been set.
 */
package app.cache;

import android.content.Context;

final class PackageNameHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        Context androidContext = ContextHolder.Holder.context;
        if (androidContext != null) {
            return androidContext.getPackageName();
        }
        return "";
    }

    public PackageNameHandler() {}
}
