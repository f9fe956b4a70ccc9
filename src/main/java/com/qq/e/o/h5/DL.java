/*
 * Parsed form of the JSON payload the page sends through the noticeAndroidDown bridge handler.
 * H5Manager reads only curl, appName and appPkg from it and passes them to
 * AppDownloadManager.downloadApk, together with the raw JSON text. Every field is a plain
 * reference, set by its setter and returned as is, and stays null when the payload lacks it.
 */
package com.qq.e.o.h5;

import java.util.List;

public class DL {
    private String appName;
    private String appPkg;
    private String tid;
    private String curl;
    /**
     * Four string lists stored next to the download fields; H5Manager passes the whole raw payload
     * to downloadApk alongside the three fields it extracts, so these lists reach the download
     * manager only inside that string.
     */
    private List<String> stdtList;
    private List<String> dwntList;
    private List<String> sistList;
    private List<String> instList;

    public String getAppName() {
        return appName;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public String getCurl() {
        return curl;
    }

    public List<String> getDwntList() {
        return dwntList;
    }

    public List<String> getInstList() {
        return instList;
    }

    public List<String> getSistList() {
        return sistList;
    }

    public List<String> getStdtList() {
        return stdtList;
    }

    public String getTid() {
        return tid;
    }

    public void setAppName(String str) {
        this.appName = str;
    }

    public void setAppPkg(String str) {
        this.appPkg = str;
    }

    public void setCurl(String str) {
        this.curl = str;
    }

    public void setDwntList(List<String> list) {
        this.dwntList = list;
    }

    public void setInstList(List<String> list) {
        this.instList = list;
    }

    public void setSistList(List<String> list) {
        this.sistList = list;
    }

    public void setStdtList(List<String> list) {
        this.stdtList = list;
    }

    public void setTid(String str) {
        this.tid = str;
    }

    public String toString() {
        return "DL{appName='" + appName + '\'' + ", appPkg='" + appPkg + '\'' + ", tid='" + tid + '\''
                + ", curl='" + curl + '\'' + ", stdtList=" + stdtList + ", dwntList=" + dwntList + ", sistList=" + sistList
                + ", instList=" + instList + '}';
    }

}
