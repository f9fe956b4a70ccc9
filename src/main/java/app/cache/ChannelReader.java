/*
 * Handler that derives a channel string from metadata stored in the installed package file. It
 * reads the package through ZipSignatureParser and keeps each id/value block as text, except one
 * excluded id. It then parses the block with id 1903654775 as JSON and joins two of its fields
 * with a separator to form the result. A run-time default is returned when the result is empty,
 * and read failures are swallowed, so they lead to that default.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.camera.camera2.internal.D_2;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ChannelReader extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) throws PackageManager.NameNotFoundException, JSONException {
        Context androidContext = ContextHolder.Holder.context;
        PackageManager pm = androidContext.getPackageManager();
        String packageName = androidContext.getPackageName();
        ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);

        String sourceDir = appInfo.sourceDir;
        if (sourceDir == null) {
            sourceDir = appInfo.publicSourceDir;
        }

        // Stays null when no package path is known, which leads straight to the default channel.
        Map<Integer, String> configMap = null;
        if (!TextUtils.isEmpty(sourceDir)) {
            configMap = new HashMap<>();
            RandomAccessFile raf = null;
            try {
                try {
                    // Opened with a run-time mode string; a failure in opening or parsing is
                    // caught by the outer catch and leaves configMap partly filled or empty.
                    raf = new RandomAccessFile(sourceDir, (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                    FileChannel channel = raf.getChannel();

                    // Keep every id/value block of the package file as text, except the one with id 1896449818.
                    Map<Integer, ByteBuffer> entryMap = ZipSignatureParser.toMap(ZipSignatureParser.read(channel).entries);
                    for (Map.Entry<Integer, ByteBuffer> entry : entryMap.entrySet()) {
                        if (entry == null || entry.getKey() == null || entry.getKey() == 1896449818) {
                            continue;
                        }
                        try {
                            ByteBuffer buffer = entry.getValue();
                            // Copies only the bytes between position and limit, offset into the
                            // backing array, so a buffer that is a slice of a larger array yields
                            // just its own data; the bytes are decoded with the platform default
                            // charset.
                            byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.arrayOffset() + buffer.limit());
                            configMap.put(entry.getKey(), new String(bytes));
                        } catch (Throwable ignored) {
                        }
                    }
                } finally {
                    // Runs whether parsing succeeded or not, and errors from close are ignored.
                    try {
                        if (raf != null) {
                            raf.close();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        String payload = "";
        if (configMap != null && configMap.containsKey(1903654775)) {
            payload = configMap.get(1903654775);
        }

        JSONObject json = null;
        // An empty payload skips parsing; a non-empty payload that is not valid JSON makes the
        // JSONObject constructor throw JSONException out of the handler.
        if (payload != null && payload.length() > 0) {
            json = new JSONObject(payload);
        }

        String channel = "";
        if (json != null) {
            String firstVal = "";
            try {
                firstVal = json.getString((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            } catch (JSONException ignored) {
            }
            // Each missing field becomes an empty string rather than failing the whole lookup.
            StringBuilder sb = D_2.g(firstVal).append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            String secondVal = "";
            try {
                secondVal = json.getString((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            } catch (JSONException ignored) {
            }
            sb.append(secondVal);
            channel = sb.toString();
        }

        if (channel.length() == 0) {
            channel = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }

        return channel;
    }

    public ChannelReader() {}
}
