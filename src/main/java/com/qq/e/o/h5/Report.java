/*
 * Parsed form of the responseAd bridge payload; H5Manager reports the URLs in responseUrl only
 * when the list is non-empty.
 */
package com.qq.e.o.h5;

import java.util.List;

public class Report {
    List<String> responseUrl;

    public List<String> getResponseUrl() {
        return responseUrl;
    }

    public void setResponseUrl(List<String> list) {
        responseUrl = list;
    }
}
