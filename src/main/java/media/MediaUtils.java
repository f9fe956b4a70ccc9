package media;

import android.media.MediaMetadataRetriever;

/**
 * Reads a media file's metadata.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** The playing time of the media file at path in milliseconds; 0 for a still picture or an unreadable file. */
    public static long probe(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
