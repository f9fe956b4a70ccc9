package com.dq.vip;

import android.webkit.ValueCallback;

import java.util.ArrayList;

/**
 * Receives the result of the sendH5Sign script; nothing is done with it.
 */
public final class ReceiveValueCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        String result = value;
        ArrayList list = RechargeActivity.rechargeList;
    }
}
