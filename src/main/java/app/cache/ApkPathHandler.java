/*
 * Handler that returns the path of the installed package file for the current app, looked up
 * through the PackageManager with the context kept in ContextHolder.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

final class ApkPathHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) throws PackageManager.NameNotFoundException {
        Context androidContext = ContextHolder.Holder.context;
        PackageManager pm = androidContext.getPackageManager();
        String packageName = androidContext.getPackageName();
        ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
        String sourceDir = appInfo.sourceDir;
        // Falls back to publicSourceDir when sourceDir is null; the result is null if both are.
        if (sourceDir == null) {
            sourceDir = appInfo.publicSourceDir;
        }
        return sourceDir;
    }

    public ApkPathHandler() {}
}
