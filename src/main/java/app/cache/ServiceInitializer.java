/*
 * Holds startup helpers: a recursive copy of an asset path to the file system, and the
 * registration of numbered handlers in HandlerRegistry. Registration also chooses the event sink
 * and publishes it to EventSink.instance under the EventSink.class lock before registering it, so
 * that request failures can be reported.
 */
package app.cache;

import android.content.Context;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ServiceInitializer {

    /**
     * Returns true only if every file under the path was copied; &= does not short-circuit, so
     * later children are still copied after one fails. An error while listing or opening leaves
     * the result false.
     */
    public static boolean copyAssets(Context context, String assetFolderName, String targetPath) {
        boolean success = false;
        try {
            String[] files = context.getAssets().list(assetFolderName);
            // An empty listing is a file, which is copied; a missing one fails to open
            if (files.length <= 0) {
                try (InputStream in = context.getAssets().open(assetFolderName);
                     OutputStream out = new FileOutputStream(targetPath)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return true;
            }
            // Child paths join the parent and the name with a separator string from pgla.a, on
            // both the asset side and the target side.
            new File(targetPath).mkdirs();
            success = true;
            for (String file : files) {
                success &= copyAssets(context,
                        assetFolderName + (String) pgla.a(16777217, 0, 0L, "", new byte[]{}) + file,
                        targetPath + (String) pgla.a(16777217, 0, 0L, "", new byte[]{}) + file);
            }
        } catch (Exception e) {
            pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
        return success;
    }

    public static void registerHandlers() {
        HandlerRegistry.register(65537, new DeviceInfoHandler());
        HandlerRegistry.register(65538, new PackageNameHandler());
        HandlerRegistry.register(65539, new CacheDirHandler());
        HandlerRegistry.register(65540, new ConfigCheckHandler());
        HandlerRegistry.register(65541, new AssetExtractHandler());
        HandlerRegistry.register(65542, new ChannelReader());
        HandlerRegistry.register(65543, new ReflectiveCheckHandler());

        // One instance serves all three request IDs, so they share its socket factory.
        HttpRequester requester = new HttpRequester();
        HandlerRegistry.register(196609, requester);
        HandlerRegistry.register(196610, requester);
        HandlerRegistry.register(196611, requester);

        String[] requiredClasses = {
                (String) pgla.a(16777217, 0, 0L, "", new byte[]{})
        };

        // The loop stops at the first class that fails to load; the monitoring sink is chosen only
        // when all of them load, and the no-op sink otherwise.
        boolean classesAvailable = true;
        for (String clazz : requiredClasses) {
            try {
                Class.forName(clazz);
                classesAvailable &= true;
            } catch (Throwable t) {
                classesAvailable &= false;
            }
            if (!classesAvailable) break;
        }

        EventSink eventSink = (classesAvailable) ? new MonitorReporter() : new NoopEventSink();
        synchronized (EventSink.class) {
            EventSink.instance = eventSink;
        }

        // The same sink answers both IDs.
        HandlerRegistry.register(131073, eventSink);
        HandlerRegistry.register(131074, eventSink);
        pgla.a(16777217, 0, 0L, "", new byte[]{});
    }
}
