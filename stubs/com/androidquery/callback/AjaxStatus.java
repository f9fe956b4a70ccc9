// Stand-in for android-query (AQuery) 0.25.9: its network layer needs Apache HttpClient, which
// Android dropped in API 23 and android-all 15 lacks, so the served jar cannot run here. Only the
// members the aggregator calls: the callback of one download (url, result type, target file) and its
// status; loader.VideoDownloader does the download.
package com.androidquery.callback;

public class AjaxStatus {
    // The status itself is DeltaMask_2 (android-query's status class as the first commit holds it);
    // this public name adds the message.
    private final DeltaMask_2 status = new DeltaMask_2();
    private String message = "OK";

    public AjaxStatus() {
    }

    public AjaxStatus(int code, String message) {
        status.AtUtil(code);
        this.message = message;
    }

    public AjaxStatus code(int code) {
        status.AtUtil(code);
        return this;
    }

    public AjaxStatus message(String message) {
        this.message = message;
        return this;
    }

    public int getCode() {
        return status.AtUtil;
    }

    public String getMessage() {
        return message;
    }
}
