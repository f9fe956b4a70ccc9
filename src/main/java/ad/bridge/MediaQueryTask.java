/*
 * Runs one of two background jobs chosen by taskType: type 0 hands a native ad slot config to a
 * NativeAdLoader, and every other type rescans the device media store into an AlbumLoader's
 * AlbumStore. The scan clears the store and picks a selection from PickerConfig (images only,
 * videos only, or both). It then walks the cursor newest first and files each usable row into an
 * all-media folder, an optional video folder and a folder named after its parent directory. When
 * the scan ends, normally or because the loader's running flag dropped, a UiTask is posted to the
 * callback activity's UI thread.
 */
package ad.bridge;

import android.content.Context;
import android.database.Cursor;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.lanbemex.syxjdwzs.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import album.AlbumLoader;
import album.LoadCallback;
import config.PickerConfig;
import model.MediaFolder;
import model.MediaItem;
import picker.PickerLoadCallback;
import store.AlbumStore;
import ui.UiTask;

public final class MediaQueryTask implements Runnable {

    /**
     * What payload and target hold depends on taskType: for 0 they are a NativeAdLoader and a
     * MediationAdSlotValueSet, for any other value an AlbumLoader and a LoadCallback or null; run
     * casts them unchecked, so a mismatch throws ClassCastException.
     */
    public final Context context;
    public final Object payload;
    public final Object target;
    public final int taskType;

    public MediaQueryTask(Object payload, Context context, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.context =  context;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                Context applicationContext = context.getApplicationContext();
                NativeAdLoader task = (NativeAdLoader) payload;
                task.load(applicationContext, (MediationAdSlotValueSet) target);
                MainThreadRunner.recordTestValue(context.getApplicationContext(), MediaQueryTask.class.getName());
                break;
            default: {
                AlbumLoader albumLoader = (AlbumLoader) payload;
                // Both collections are emptied before scanning so a repeated run rebuilds the
                // folders instead of appending to the previous result.
                AlbumStore store = albumLoader.album;
                ((ArrayList) store.folders).clear();
                ((LinkedHashMap) store.folderMap).clear();
                int minSize = PickerConfig.minSize;
                Arrays.asList(new String[]{"gif"}).containsAll(PickerConfig.filterTypes);
                String selection;
                String[] selectionArgs;
                // Each branch pairs a selection with its arguments: the single placeholder gets
                // media type 1 for images or 3 for videos, and every branch keeps only rows whose
                // _size is above 1 byte.
                if (PickerConfig.isOnlyImage()) {
                    selection = "media_type=? AND _size> 1 AND _size< 9223372036854775807 AND mime_type!='image/gif'";
                    selectionArgs = new String[]{String.valueOf(1)};
                } else if (PickerConfig.isOnlyVideo()) {
                    selection = "media_type=? AND _size> 1 AND _size< 9223372036854775807 AND "
                            .concat(AlbumLoader.videoMimeSelection());
                    selectionArgs = new String[]{String.valueOf(3)};
                } else {
                    // Mixed mode accepts only filter types drawn from image and video; anything
                    // else aborts the scan with a RuntimeException before any query is made.
                    if (!Arrays.asList(new String[]{"image", "video"}).containsAll(PickerConfig.filterTypes)) {
                        throw new RuntimeException("filter types error, please check your filter method! ");
                    }
                    selection = "(media_type=? AND mime_type!='image/gif' OR media_type=? AND "
                            + AlbumLoader.videoMimeSelection() + ") AND _size> 1 AND _size< 9223372036854775807";
                    selectionArgs = AlbumLoader.mixedSelectionArgs;
                }
                Cursor cursor = context.getContentResolver()
                        .query(AlbumLoader.contentUri, AlbumLoader.projection, selection, selectionArgs, "date_modified DESC");
                // A null cursor or an empty result skips the loop, but the callback below is still
                // posted, so listeners see an empty store.
                if (cursor != null && cursor.moveToFirst()) {
                    String allAlbumName = AlbumLoader.allAlbumName(context);
                    String videoAlbumName = context.getString(R.string.selector_folder_video_easy_photos);
                    int pathIndex = cursor.getColumnIndex("_data");
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    int dateIndex = cursor.getColumnIndex("date_modified");
                    int mimeTypeIndex = cursor.getColumnIndex("mime_type");
                    int sizeIndex = cursor.getColumnIndex("_size");
                    int durationIndex = cursor.getColumnIndex("duration");
                    int widthIndex = cursor.getColumnIndex("width");
                    int heightIndex = cursor.getColumnIndex("height");
                    // When the localized all-media and video folder names are equal, videos get no
                    // separate folder, since they already sit in the all-media one.
                    boolean allIsVideoAlbum = videoAlbumName.equals(allAlbumName);
                    // Besides running out of rows, the loop stops as soon as albumLoader.running
                    // is false, leaving a partially filled store that is still reported.
                    do {
                        String path = cursor.getString(pathIndex);
                        String mimeType = cursor.getString(mimeTypeIndex);
                        long size = cursor.getLong(sizeIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        // The labeled block lets break item skip the rest of a row and fall
                        // through to the loop condition; the 3L factor keeps the ratio products in
                        // long arithmetic, so for example 1000x3000 passes while 1000x3001 is
                        // dropped.
                        item:
                        {
                            // Skip entries without dimensions or with an aspect ratio beyond 3:1
                            if (height != 0 && width != 0 && (height <= 3L * width && width <= 3L * height)) {
                                String displayName = cursor.getString(nameIndex);
                                long dateModified = cursor.getLong(dateIndex);
                                long duration = cursor.getLong(durationIndex);
                                MediaItem media = new MediaItem(displayName, path, dateModified, width, height, size,
                                        duration, mimeType);
                                AlbumStore albumStore = albumLoader.album;
                                // Every kept row lands in the all-media folder before the
                                // minimum-size test below, so an image smaller than
                                // PickerConfig.minSize still appears here and is only kept out of
                                // its directory folder.
                                albumStore.addFolder(allAlbumName, path);
                                ((MediaFolder) ((LinkedHashMap) albumStore.folderMap).get(allAlbumName)).items.add(media);
                                if (mimeType.contains("video")) {
                                    // Videos join the video folder only when the picker is not
                                    // image-only, and video rows never face the minimum-size test.
                                    if (!PickerConfig.isOnlyImage() && !allIsVideoAlbum) {
                                        LinkedHashMap folderMap = (LinkedHashMap) albumStore.folderMap;
                                        // The video folder is created on the first video row and
                                        // reused for every later one.
                                        if (folderMap.get(videoAlbumName) == null) {
                                            MediaFolder videoFolder = new MediaFolder(videoAlbumName, path);
                                            folderMap.put(videoAlbumName, videoFolder);
                                            // The video folder goes right after the all-media folder
                                            ((ArrayList) albumStore.folders).add(1, videoFolder);
                                        }
                                        ((MediaFolder) ((LinkedHashMap) albumStore.folderMap).get(videoAlbumName)).items
                                                .add(media);
                                    }
                                } else {
                                    int minImageSize = PickerConfig.minSize;
                                    if (width < minImageSize || height < minImageSize) {
                                        break item;
                                    }
                                }
                                // Folders are keyed by the directory's bare name, so two
                                // directories sharing a name under different parents merge into
                                // one folder; a path with no parent is kept only in the all-media
                                // and video folders.
                                File parentFile = new File(path).getParentFile();
                                if (parentFile != null) {
                                    parentFile.getAbsolutePath();
                                    String folderName = parentFile.getName();
                                    albumStore.addFolder(folderName, path);
                                    ((MediaFolder) ((LinkedHashMap) albumStore.folderMap).get(folderName)).items
                                            .add(media);
                                }
                            }
                        }
                    } while (albumLoader.running && cursor.moveToNext());
                    cursor.close();
                } else if (cursor != null) {
                    cursor.close();
                }
                LoadCallback callback = (LoadCallback) target;
                // A non-null target is cast to PickerLoadCallback, so any other LoadCallback type
                // throws here; the UiTask runs on that callback's activity.
                if (callback != null) {
                    PickerLoadCallback pickerCallback = (PickerLoadCallback) callback;
                    UiTask uiTask = new UiTask(14, pickerCallback);
                    pickerCallback.activity.runOnUiThread(uiTask);
                }
                return;
            }
        }
    }
}
