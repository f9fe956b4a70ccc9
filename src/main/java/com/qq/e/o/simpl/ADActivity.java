/*
 * Hosts an ad screen whose behaviour comes from an IActivity delegate named in the launching
 * intent. It forwards each lifecycle call to that delegate and tracks whether the screen is in the
 * foreground. With no intent or an empty delegate name, it runs as a plain BaseActivity.
 */
package com.qq.e.o.simpl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qq.e.o.utils.ActivityManager;
import com.qq.e.o.utils.ILog;

public class ADActivity extends BaseActivity {
    /**
     * Set true in onResume and false in onPause; read through isForeground.
     */
    private boolean foreground = false;
    private IActivity delegate;

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ILog.e("-------ADActivity onCreate-------");
        ActivityManager.addActivity(this);
        Intent intent = getIntent();
        if (intent == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        String delegateName = intent.getStringExtra("activity_delegate_name");
        ILog.e("delegateName is " + delegateName);
        if (TextUtils.isEmpty(delegateName)) {
            super.onCreate(savedInstanceState);
            return;
        }

        // The factory may return null, so every later delegate call is guarded.
        delegate = ActivityFactory.getActivityDelegate(delegateName);
        if (delegate != null) {
            // Runs before super.onCreate, so BaseActivity has not yet read sdkType, adType, appId
            // or posId from the intent.
            delegate.onBeforeCreate(this, savedInstanceState);
        }

        super.onCreate(savedInstanceState);
        if (delegate != null) {
            // Must follow super.onCreate, because that is where BaseActivity fills these four
            // fields.
            delegate.setParams(sdkType, adType, appId, posId);
            delegate.onCreate(this, savedInstanceState);
            delegate.onAfterCreate(this, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.onDestroy();
        if (delegate != null) {
            delegate.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        foreground = false;
        if (delegate != null) {
            delegate.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        foreground = true;
        if (delegate != null) {
            delegate.onResume(this);
        }
    }
}
