package com.qq.e.o.simpl;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen hosted by ADActivity, which forwards its lifecycle here.
 */
public interface IActivity {
    void onBeforeCreate(Activity activity, Bundle savedInstanceState);

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onAfterCreate(Activity activity, Bundle savedInstanceState);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void setParams(int sdkType, int adType, String appId, String posId);
}
