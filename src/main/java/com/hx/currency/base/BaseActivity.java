package com.hx.currency.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.hx.currency.HXActivityManager;

/**
 * Base of the HX store screens: each one is kept in HXActivityManager while it exists.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HXActivityManager.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        HXActivityManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
