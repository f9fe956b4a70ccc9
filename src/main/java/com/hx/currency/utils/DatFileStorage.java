/*
 * Stores a short text value as "<filename>.dat" in two places, the app's private files directory
 * and the shared Downloads folder, and reads it back from either one. On API levels above 28 the
 * Downloads side goes through the ContentResolver against the collection URI from
 * BackWater_2.HighNet(): it inserts a row, writes the row's stream, and finds rows again by
 * display name. On older levels both places use plain File I/O through writeFile and readFile. No
 * write replaces existing content: if the name is already present, the old value stays. A read
 * returns an empty string when no file or row is found, when the content is empty, or when an
 * IOException occurs.
 */
package com.hx.currency.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.BackWater_2;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class DatFileStorage {

    // 从应用files目录存取数据
    public static void saveToFilesDir(@NonNull Context context, String filename, String content) {
        // The caller passes a bare name and writeFile appends ".dat", so "dev" becomes
        // files/dev.dat.
        writeFile(context.getFilesDir().getAbsolutePath(), filename, content);
    }

    public static String readFromFilesDir(@NonNull Context context, String filename) {
        return readFile(context.getFilesDir().getAbsolutePath(), filename);
    }

    // 从公共Download目录存取数据
    public static void saveToDownloads(@NonNull Context context, String filename, String content) {
        // API 29 and later use scoped storage, so Downloads is reached through MediaStore rows
        // rather than a direct path.
        if (Build.VERSION.SDK_INT > 28) {
            ContentResolver resolver = context.getContentResolver();
            Uri contentUri = BackWater_2.HighNet();
            ContentValues newFileinfo = new ContentValues();
            // RELATIVE_PATH puts the item under Downloads, and the ".dat" display name is the
            // value that readFromDownloads and hasDownloadedFile later match on.
            newFileinfo.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            newFileinfo.put(MediaStore.Downloads.DISPLAY_NAME, filename + ".dat");
            // The type MediaProvider gives an unknown extension, stated so no provider has to guess.
            newFileinfo.put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream");
            // If a row with this display name already exists, nothing is inserted, so the value
            // saved first is kept and no duplicate row is created.
            if (!hasDownloadedFile(context, filename)) {
                // insert may return null, in which case nothing is written and no error is
                // reported.
                Uri newFileUri = resolver.insert(contentUri, newFileinfo);
                if (null != newFileUri) {
                    OutputStream outputStream;
                    try {
                        outputStream = resolver.openOutputStream(newFileUri);
                        BufferedOutputStream bops = new BufferedOutputStream(outputStream);
                        // The bytes are UTF-8, matching the UTF-8 decode in readFromDownloads.
                        bops.write(content.getBytes(StandardCharsets.UTF_8));
                        bops.flush();
                        bops.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Below API 29 the public Downloads path is written directly, with the same rule as
            // the files directory: an existing file is left alone.
            writeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename, content);
        }
    }

    public static String readFromDownloads(@NonNull Context context, String filename) {
        // This stays "" on the API 29+ path unless a non-empty row is returned directly from
        // inside the loop.
        String result = "";
        if (Build.VERSION.SDK_INT > 28) {
            ContentResolver resolver = context.getContentResolver();
            Uri contentUri = BackWater_2.HighNet();
            // DISPLAY_NAME is matched with SQL LIKE against "<filename>.dat", so '_' or '%' in the
            // name act as wildcards. Rows are sorted newest first by DATE_ADDED, so the most
            // recent copy is tried first.
            Cursor cursor = resolver.query(
                    contentUri,
                    new String[]{
                            MediaStore.Downloads._ID,
                            MediaStore.Downloads.RELATIVE_PATH,
                            MediaStore.Downloads.DISPLAY_NAME
                    },
                    MediaStore.Downloads.DISPLAY_NAME + " like?",
                    new String[]{filename + ".dat"},
                    MediaStore.Downloads.DATE_ADDED + " DESC"
            );
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID));
                    // The item URI is built by appending the row's _ID to the collection URI.
                    Uri imageUri = Uri.parse(contentUri + "/" + id);
                    FileInputStream inputStream = null;
                    ParcelFileDescriptor descriptor = null;
                    try {
                        descriptor = resolver.openFileDescriptor(imageUri, "r");
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        inputStream = new FileInputStream(fileDescriptor);
                        // The whole file is read in one call into a buffer sized by available().
                        int fileSize = inputStream.available();
                        byte[] mByte = new byte[fileSize];
                        int ignored = inputStream.read(mByte);
                        String content = new String(mByte, StandardCharsets.UTF_8);
                        inputStream.close();
                        descriptor.close();
                        // An empty item is skipped and the loop tries the next older match. For
                        // example, if the newest match is empty and an older one holds "abc", the
                        // method returns "abc".
                        if (!content.isEmpty()) {
                            cursor.close();
                            return content;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeQuietly(inputStream);
                        closeQuietly(descriptor);
                        cursor.close();
                        return result;
                    }
                }
                // Reached only when no row had content, so the method returns "".
                cursor.close();
            }
        } else {
            result = readFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        }
        return result;
    }

    /**
     * Creates dir/filename.dat only when it does not exist yet, so a later save with different
     * content changes nothing. FileWriter uses the platform default charset.
     */
    private static void writeFile(String dir, String filename, String content) {
        BufferedWriter bw;
        File deviceIdFile = new File(dir, filename + ".dat");
        if (!deviceIdFile.exists()) {
            try {
                // If createNewFile returns false, the file appeared in the meantime and nothing is
                // written.
                if (deviceIdFile.createNewFile()) {
                    bw = new BufferedWriter(new FileWriter(deviceIdFile));
                    bw.write(content);
                    bw.flush();
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the file's full content decoded as UTF-8. It returns "" if the file is missing or an
     * IOException occurs.
     */
    private static String readFile(String dir, String filename) {
        String result = "";
        FileInputStream inputStream;
        File deviceIdFile = new File(dir, filename + ".dat");
        if (deviceIdFile.exists()) {
            try {
                inputStream = new FileInputStream(deviceIdFile);
                int fileSize = inputStream.available();
                byte[] mByte = new byte[fileSize];
                int ignored = inputStream.read(mByte);
                String content = new String(mByte, StandardCharsets.UTF_8);
                inputStream.close();
                return content;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * True as soon as the query returns at least one row matching "<filename>.dat". Below API 29,
     * or when the cursor is null, it returns false.
     */
    private static boolean hasDownloadedFile(@NonNull Context context, String filename) {
        if (Build.VERSION.SDK_INT > 28) {
            ContentResolver resolver = context.getContentResolver();
            Uri contentUri = BackWater_2.HighNet();
            Cursor cursor = resolver.query(
                    contentUri,
                    new String[]{MediaStore.Downloads.DISPLAY_NAME},
                    MediaStore.Downloads.DISPLAY_NAME + " like?",
                    new String[]{filename + ".dat"},
                    MediaStore.Downloads.DATE_ADDED + " DESC"
            );
            if (null != cursor) {
                boolean found = cursor.moveToFirst();
                cursor.close();
                return found;
            }
        }
        return false;
    }

    /**
     * Used on error paths, where the stream and descriptor may still be null or may fail to close;
     * any IOException from close is discarded.
     */
    private static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
