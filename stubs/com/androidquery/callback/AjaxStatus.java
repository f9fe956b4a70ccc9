// Stand-in for android-query (AQuery) 0.25.9: its network layer needs Apache HttpClient, which
// Android dropped in API 23 and android-all 15 lacks, so the served jar cannot run here. Only the
// members the aggregator calls: the callback of one download (url, result type, target file) and its
// status; loader.VideoDownloader does the download.
package com.androidquery.callback;

public class AjaxStatus {
    private int code = 200;
    private String message = "OK";

    public AjaxStatus() {
    }

    public AjaxStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AjaxStatus code(int code) {
        this.code = code;
        return this;
    }

    public AjaxStatus message(String message) {
        this.message = message;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
