package com.qq.e.o.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Minimal version written for the HX currency screens (com.hx.currency.ui): only the member they
 * call. The ads area's full ToastUtil replaces this file.
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
