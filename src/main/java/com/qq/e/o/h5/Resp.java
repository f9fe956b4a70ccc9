package com.qq.e.o.h5;

/**
 * The H5 ad page's answer to a bridge call: {"success": true|false}.
 */
public class Resp {
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
