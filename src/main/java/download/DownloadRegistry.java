/*
 * Keeps a process-wide list of download tasks whose file already exists on disk. contains matches
 * tasks by file path, while unregister removes through ArrayList.remove, which matches by equals.
 */
package download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import download.DownloadTask;

public abstract class DownloadRegistry {
  public static ArrayList tasks = new ArrayList<>();
  
  public static int register(DownloadTask paramDownloadTask) {
    String str1 = paramDownloadTask.filePath;
    // Returns -3 for an empty path or a path that is not an existing regular file, and 0 once the
    // task is added; duplicates are not rejected here.
    if (TextUtils.isEmpty(str1))
      return -3; 
    File file = new File(str1);
    if (!file.exists() || !file.isFile())
      return -3; 
    int status = download.DownloadState.status;
    tasks.add(paramDownloadTask);
    return 0;
  }
  
  public static boolean contains(DownloadTask paramDownloadTask) {
    for (DownloadTask downloadTask : (ArrayList<DownloadTask>) tasks) {
      String str = downloadTask.filePath;
      if (str != null && str.equals(paramDownloadTask.filePath))
        return true; 
    } 
    return false;
  }
  
  public static void unregister(DownloadTask paramDownloadTask) {
    tasks.remove(paramDownloadTask);
  }
}
