// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served here): keeps the app key,
// channel and switches the app sets, remembers the privacy-policy answer in the app's prefs, and
// answers getOaid on the main thread. No OAID service is on the device, so the answer is "".
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  public static volatile String appKey;
  public static volatile String channel;
  public static volatile int deviceType;
  public static volatile boolean initialized;
  public static volatile boolean processEvent;
  public static volatile boolean logEnabled;

  private UMConfigure() {}

  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    UMConfigure.appKey = appKey;
    UMConfigure.channel = channel;
    UMConfigure.deviceType = deviceType;
    UMConfigure.initialized = true;
    if (logEnabled) {
      Log.d("UMConfigure", "init " + appKey + " channel " + channel);
    }
  }

  public static void setProcessEvent(boolean enabled) {
    processEvent = enabled;
  }

  public static void setLogEnabled(boolean enabled) {
    logEnabled = enabled;
  }

  public static void submitPolicyGrantResult(Context context, boolean granted) {
    context.getSharedPreferences("umeng_policy", Context.MODE_PRIVATE)
        .edit().putBoolean("policy_granted", granted).apply();
  }

  public static void getOaid(Context context, OnGetOaidListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
  }
}
