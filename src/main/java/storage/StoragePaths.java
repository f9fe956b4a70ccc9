/*
 * Holds shared storage names: the public DCIM directory, resolved once when the class loads, and
 * an app folder name.
 */
package storage;

import android.os.Environment;

import java.io.File;

public abstract class StoragePaths {
    public static String rootName;

    // 应用文件夹名, 默认 JCamera
    public static String appFolder;

    public static final File dcimDir;

    static {
        dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        rootName = "";
        appFolder = "JCamera";
    }
}
