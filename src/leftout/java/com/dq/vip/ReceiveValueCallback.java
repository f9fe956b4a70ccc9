package com.dq.vip;

import android.webkit.ValueCallback;

import java.util.ArrayList;

/**
 * The value is cast to String, so a non-String value throws ClassCastException.
 */
public final class ReceiveValueCallback implements ValueCallback {
    @Override
    public void onReceiveValue(Object value) {
        String result = (String) value;
        ArrayList list = RechargeActivity.rechargeList;
    }
}
