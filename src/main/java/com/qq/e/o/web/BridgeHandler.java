package com.qq.e.o.web;

/**
 * Native side of one bridge call made by the page: data from the page, and the function that
 * answers it.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
