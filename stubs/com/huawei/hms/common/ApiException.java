// Stand-in for HMS Core's com.huawei.hms.common.ApiException: a failed call with its status code
// (2012 = the user cancelled the sign-in).
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
