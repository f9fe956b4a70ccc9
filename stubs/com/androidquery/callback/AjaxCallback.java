// Stand-in for android-query (AQuery) 0.25.9: its network layer needs Apache HttpClient, which
// Android dropped in API 23 and android-all 15 lacks, so the served jar cannot run here. Only the
// members the aggregator calls: the callback of one download (url, result type, target file) and its
// status; loader.VideoDownloader does the download.
package com.androidquery.callback;

// CameraMask_2 is this callback as the first commit holds it (obfuscated); this public name adds the members.

import java.io.File;

public class AjaxCallback<T> extends CameraMask_2 {
    private String url;
    private Class<T> type;
    private File targetFile;

    public AjaxCallback<T> url(String url) {
        this.url = url;
        return this;
    }

    public AjaxCallback<T> type(Class<T> type) {
        this.type = type;
        return this;
    }

    public AjaxCallback<T> targetFile(File file) {
        targetFile = file;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class<T> getType() {
        return type;
    }

    public File getTargetFile() {
        return targetFile;
    }

    /** The result: the object (null on failure) and the status. */
    public void callback(String url, T object, AjaxStatus status) {
    }
}
