package com.qq.e.o.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's own open ad screens; onDestroy drops the ones already destroyed.
 */
public class ActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void onDestroy() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                activities.remove(i);
            }
        }
    }
}
