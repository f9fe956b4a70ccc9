/*
 * Reads the ad parameters from the launching intent in onCreate, so subclasses can use them once
 * super.onCreate has returned.
 */
package com.qq.e.o.simpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    int sdkType;
    int adType;
    String appId;
    String posId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null){
            // Missing int extras default to -1, and missing string extras stay null.
            sdkType = intent.getIntExtra("sdk_type", -1);
            adType = intent.getIntExtra("ad_type", -1);
            appId = intent.getStringExtra("app_id");
            posId = intent.getStringExtra("pos_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
