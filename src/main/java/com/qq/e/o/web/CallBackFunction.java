package com.qq.e.o.web;

/**
 * Receives the answer of one bridge call.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
