/*
 * Handler that copies each top-level asset whose name ends with a target string into a fresh temp
 * file, and returns the paths of the copies that received at least one byte. The target is the
 * action itself if it already starts with a run-time prefix; otherwise it is that prefix joined to
 * the action.
 */
package app.cache;

import android.content.Context;
import android.content.res.AssetManager;

import com.lorradex.vn.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

final class AssetExtractHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) throws IOException {
        Context androidContext = ContextHolder.Holder.context;
        AssetManager assetManager = androidContext.getAssets();
        String assetPrefix = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        String target = action.startsWith(assetPrefix) ? action : PathUtils.TextMath.appendTwoStrings(new StringBuilder(),
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), action);
        // Only the root of the asset tree is listed, so assets in subfolders are never matched.
        String[] fileList = assetManager.list("");
        ArrayList<String> extractedPaths = new ArrayList<>();
        // Copy every matching asset into a temp file and collect the non-empty ones.
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].endsWith(target)) {
                String assetFile = fileList[i];
                // Each match gets its own temp file in the default temp directory, with a run-time
                // name prefix and no suffix.
                File cacheFile = File.createTempFile((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), "");
                String cachePath = cacheFile.getAbsolutePath();
                InputStream is = null;
                FileOutputStream os = null;
                try {
                    is = assetManager.open(assetFile);
                    os = new FileOutputStream(cachePath);
                    byte[] buffer = new byte[256];
                    long total = 0;
                    while (true) {
                        int read = is.read(buffer);
                        // read returns -1 at end of stream, and zero is treated the same way,
                        // ending the copy.
                        if (read <= 0) {
                            break;
                        }
                        os.write(buffer, 0, read);
                        total += read;
                    }
                    os.flush();
                    // Empty assets are left out, so the returned array can be shorter than the
                    // number of matches.
                    if (total > 0) {
                        extractedPaths.add(cachePath);
                    }
                } catch (IOException e) {
                    // An I/O failure on one asset is reported, and the loop moves on to the next
                    // match.
                    ErrorReporter.report(e);
                } finally {
                    IoUtil.closeQuietly(is);
                    IoUtil.closeQuietly(os);
                }
            }
        }
        return extractedPaths.toArray(new String[0]);
    }

    public AssetExtractHandler() {}
}
