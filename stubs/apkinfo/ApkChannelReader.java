// Stand-in for the ByteDance convert SDK's APK channel reader (not served): the APK signing block's id/value
// pairs, read through app.cache.ZipSignatureParser, and the click id found there, kept in the SDK's preferences.
package apkinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.ads.convert.flat.i.f_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

import E.AppComponents;
import app.cache.ZipSignatureParser;

public final class ApkChannelReader {
    private static final String PREFS = "sp_name_bd_convert_hume_sdk";

    private ApkChannelReader() {}

    /** The signing block's pairs (first); its offset in the file is not kept (second is null). */
    public static kotlin.Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException {
        return new kotlin.Pair<>(ZipSignatureParser.read(channel).entries, null);
    }

    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer block) throws IOException {
        return ZipSignatureParser.toMap(block);
    }

    public static void saveClickIdInfo(Context context, AppComponents info) {
        f_2 source = (f_2) info.context;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("click_id", (String) info.latch)
                .putString("click_id_nature", (String) info.extra)
                .putString("hume_channel_id", (String) info.ref)
                .putString("click_id_source", source != null ? source.name() : null)
                .apply();
    }

    /** The click id saved last; its slots are null when none was saved. */
    public static AppComponents loadClickIdInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String source = prefs.getString("click_id_source", null);
        return new AppComponents(prefs.getString("click_id", null), prefs.getString("click_id_nature", null),
                prefs.getString("hume_channel_id", null), source != null ? f_2.valueOf(source) : null, false);
    }
}
