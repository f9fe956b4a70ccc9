package album;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanbemex.syxjdwzs.R;

import config.PickerConfig;
import store.AlbumStore;

/**
 * Scans the media store into an AlbumStore (MediaQueryTask runs the scan); running is cleared to
 * stop a scan early.
 */
public final class AlbumLoader {
    /** All files on external storage; the scan's selection picks the images and videos. */
    public static final Uri contentUri = MediaStore.Files.getContentUri("external");
    public static final String[] projection = {"_data", "_display_name", "date_modified", "mime_type", "_size",
            "duration", "width", "height"};
    /** media_type values of the mixed scan: images (1), then videos (3). */
    public static final String[] mixedSelectionArgs = {String.valueOf(1), String.valueOf(3)};

    public final AlbumStore album = new AlbumStore();
    public volatile boolean running = true;

    /** The selection part that keeps files of a video mime type (a fixed pattern, no caller value). */
    public static String videoMimeSelection() {
        return "mime_type LIKE 'video/%'";
    }

    /** The name of the album that holds every kept item. */
    public static String allAlbumName(Context context) {
        if (PickerConfig.isOnlyVideo()) {
            return context.getString(R.string.selector_folder_video_easy_photos);
        }
        if (PickerConfig.isOnlyImage()) {
            return context.getString(R.string.selector_folder_all_easy_photos);
        }
        return context.getString(R.string.selector_folder_all_video_photo_easy_photos);
    }
}
