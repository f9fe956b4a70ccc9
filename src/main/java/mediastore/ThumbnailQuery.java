/*
 * Turns a media content URI into a cursor over its thumbnail.
 */
package mediastore;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
