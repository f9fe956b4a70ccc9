/*
 * Finds the stored thumbnail file path for a video content URI by querying MediaStore video
 * thumbnails, taking the URI's last path segment as the video id.
 */
package mediastore;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoQuery implements ThumbnailQuery {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public VideoQuery(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public Cursor query(Uri uri) {
        // A null last segment would bind a null id argument.
        String uriVideoId = uri.getLastPathSegment();
        Uri MEDIASTORE_THUMB_URI = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] sqlSelectionArgs = {uriVideoId};
        // kind = 1 picks MINI_KIND thumbnails; only the _data path column returns.
        return this.resolver.query(MEDIASTORE_THUMB_URI, PROJECTION, "kind = 1 AND video_id = ?", sqlSelectionArgs, (String) null);
    }
}
