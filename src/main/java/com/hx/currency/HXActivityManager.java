/*
 * Tracks open activities in one static stack so any caller can query, finish one, finish by class
 * or finish all; addActivity pushes, and the finish methods call finish and, except the
 * no-argument one, drop entries.
 */
package com.hx.currency;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class HXActivityManager {

    /**
     * Shared by every caller since it is static; created lazily by addActivity, so until then the
     * query methods return false while currentActivity, finishActivity() and finishActivity(Class)
     * throw.
     */
    private static Stack<Activity> activityStack;
    private static HXActivityManager instance;

    public boolean containsActivity(Activity activity) {
        if (activity == null || activityStack == null || activityStack.size() < 1) {
            return false;
        }
        return activityStack.contains(activity);
    }

    /**
     * Finishes the top entry without removing it; on an empty stack lastElement throws
     * NoSuchElementException.
     */
    public void finishActivity() {
        Activity activity = activityStack.lastElement();
        if (activity != null) {
            activity.finish();
        }
    }

    public boolean containsActivity(Class<?> cls) {
        if (activityStack == null || activityStack.size() < 1) {
            return false;
        }
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterate over a copy, since finishing removes the activity from the stack
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    private HXActivityManager() {
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static HXActivityManager getInstance() {
        if (instance == null) {
            synchronized (HXActivityManager.class) {
                if (instance == null) {
                    instance = new HXActivityManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Adds to the top with no duplicate check, so the same activity can be pushed twice.
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        return activityStack.lastElement();
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        if (activityStack.size() < 1) {
            return;
        }
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }
}
