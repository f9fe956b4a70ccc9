/*
 * Finds the stored thumbnail file path for an image content URI by querying MediaStore image
 * thumbnails with the URI's last segment as the image id.
 */
package mediastore;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageQuery implements ThumbnailQuery {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public ImageQuery(ContentResolver resolver2) {
        this.resolver = resolver2;
    }

    @Override
    public Cursor query(Uri uri) {
        // A URI ending in /42 yields the id string "42".
        String uriImageId = uri.getLastPathSegment();
        Uri MEDIASTORE_THUMB_URI = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] sqlSelectionArgs = {uriImageId};
        // kind = 1 selects MediaStore's MINI_KIND rows; the id is bound as an argument.
        return this.resolver.query(MEDIASTORE_THUMB_URI, PROJECTION, "kind = 1 AND image_id = ?", sqlSelectionArgs, (String) null);
    }
}
