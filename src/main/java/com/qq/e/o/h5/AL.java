/*
 * Holds a click URL and a list of strings named cut; H5Manager fills only the URL, then serializes
 * the object to JSON for Utils.openDestUrlWebView.
 */
package com.qq.e.o.h5;

import java.util.List;

public class AL {
    private String clickUrl;
    private List<String> cut;

    public String getCurl() {
        return clickUrl;
    }

    public List<String> getCut() {
        return cut;
    }

    public void setCurl(String str) {
        this.clickUrl = str;
    }

    public void setCut(List<String> list) {
        this.cut = list;
    }

    public String toString() {
        return "AL{clickUrl='" + clickUrl + '\'' + ", cut=" + cut + '}';
    }

}
