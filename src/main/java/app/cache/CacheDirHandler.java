/*
 * Handler that returns the absolute path of a run-time-named subdirectory under the app's storage
 * directory, creating the subdirectory on first use.
 */
package app.cache;

import android.content.Context;

import com.lorradex.dm.StorageUtil;

import java.io.File;

final class CacheDirHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        Context androidContext = ContextHolder.Holder.context;
        File baseDir = StorageUtil.getStorageDir(androidContext);
        File cacheDir = new File(baseDir, (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        if (!cacheDir.exists()) {
            // The path is returned whether or not mkdirs succeeds.
            cacheDir.mkdirs();
        }
        return cacheDir.getAbsolutePath();
    }

    public CacheDirHandler() {}
}
