/*
 * Routes permission and install-setting requests from an AndroidX FragmentActivity, a platform
 * Activity or an AndroidX Fragment to a headless helper fragment stored under the tag
 * "TAG_PERMISSION" in the matching fragment manager. A host reuses its helper across requests, and
 * a new helper is added and attached at once, before requestMyPermissions or requestMyInstall is
 * called on it. requestInstall reports granted directly when the install setting does not apply or
 * is already allowed, and uses the fragment only otherwise. Callers reach the one shared instance
 * through getInstance.
 */
package com.qq.e.o.utils.support;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PermissionManager {
    /**
     * One cache for platform fragments and one for AndroidX fragments, because the two kinds live
     * in different fragment managers.
     */
    private static final Map<String, PermissionAppFragment> appFragmentCache
            = new ConcurrentHashMap<>();
    private static final Map<String, PermissionV4Fragment> v4FragmentCache
            = new ConcurrentHashMap<>();

    private PermissionManager() { }

    /**
     * Looks the helper up by tag first, so repeated requests from the same activity reuse the
     * fragment that is already attached.
     */
    private PermissionAppFragment getAppFragment(@NonNull FragmentManager fragmentManager) {
        PermissionAppFragment fragment = (PermissionAppFragment) fragmentManager
                .findFragmentByTag("TAG_PERMISSION");

        if (null == fragment) {
            // The cache is static and keyed only by the tag. It holds a new instance only while
            // its add transaction is pending.
            fragment = appFragmentCache.get("TAG_PERMISSION");

            if (null == fragment) {
                fragment = PermissionAppFragment.newInstance();
                appFragmentCache.put("TAG_PERMISSION", fragment);
                fragmentManager.beginTransaction().add(fragment, "TAG_PERMISSION")
                        .commitAllowingStateLoss();
                // Runs the add immediately so the fragment is attached before the caller uses it;
                // requesting permissions from an unattached fragment throws. It also lets
                // findFragmentByTag find the fragment on the next call.
                fragmentManager.executePendingTransactions();
                // Once the add has run, the fragment manager holds the fragment, so the cache
                // entry is dropped.
                appFragmentCache.remove("TAG_PERMISSION");
            }
        }
        return fragment;
    }

    /**
     * The same lookup for AndroidX managers: an activity's support manager or a fragment's child
     * manager, so each host gets its own helper.
     */
    private PermissionV4Fragment getV4Fragment(@NonNull androidx.fragment.app.FragmentManager fragmentManager) {
        PermissionV4Fragment fragment = (PermissionV4Fragment) fragmentManager
                .findFragmentByTag("TAG_PERMISSION");

        if (null == fragment) {
            fragment = v4FragmentCache.get("TAG_PERMISSION");

            if (null == fragment) {
                fragment = PermissionV4Fragment.newInstance();
                v4FragmentCache.put("TAG_PERMISSION", fragment);
                fragmentManager.beginTransaction().add(fragment, "TAG_PERMISSION")
                        .commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
                v4FragmentCache.remove("TAG_PERMISSION");
            }
        }
        return fragment;
    }

    public static PermissionManager getInstance() {
        return SingletonHolder.getInstance2();
    }

    /**
     * The instance is created when this holder class is first loaded, which the JVM's class
     * initialization does only once.
     */
    public static class SingletonHolder {
        private static final PermissionManager instance = new PermissionManager();

        private SingletonHolder() { }

        public static PermissionManager getInstance2() { return instance; }
    }

    /**
     * A null activity returns without calling the listener.
     */
    public void requestPermissions(FragmentActivity activity,
                                   String[] permissions,
                                   PermissionActivity.RequestListener listener) {
        if (null == activity) return;
        PermissionV4Fragment pV4Fragment = getV4Fragment(activity.getSupportFragmentManager());
        pV4Fragment.requestMyPermissions(permissions, listener);
    }

    public void requestPermissions(Activity activity,
                                   String[] permissions,
                                   PermissionActivity.RequestListener listener) {
        if (null == activity) return;
        PermissionAppFragment pAppFragment = getAppFragment(activity.getFragmentManager());
        pAppFragment.requestMyPermissions(permissions, listener);
    }

    public void requestPermissions(Fragment fragment,
                                   String[] permissions,
                                   PermissionActivity.RequestListener listener) {
        if (null == fragment) return;
        // Uses the fragment's child manager, so the helper is attached beneath the calling
        // fragment rather than its activity.
        PermissionV4Fragment pAppFragment = getV4Fragment(fragment.getChildFragmentManager());
        pAppFragment.requestMyPermissions(permissions, listener);
    }

    public void requestInstall(FragmentActivity activity,
                               PermissionActivity.InstallListener listener) {
        if (null == activity) return;
        // The listener is called directly on these early paths, so it must not be null here,
        // unlike requestPermission in PermissionActivity.
        if (Build.VERSION.SDK_INT < 26
                || activity.getApplicationInfo().targetSdkVersion < 26) {
            listener.onGranted();
            return;
        }
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            listener.onGranted();
            return;
        }
        PermissionV4Fragment pV4Fragment = getV4Fragment(activity.getSupportFragmentManager());
        pV4Fragment.requestMyInstall(activity, listener);
    }

    public void requestInstall(Activity activity,
                               PermissionActivity.InstallListener listener) {
        if (null == activity) return;
        if (Build.VERSION.SDK_INT < 26
                || activity.getApplicationInfo().targetSdkVersion < 26) {
            listener.onGranted();
            return;
        }
        if (activity.getPackageManager().canRequestPackageInstalls()) {
            listener.onGranted();
            return;
        }
        PermissionAppFragment pAppFragment = getAppFragment(activity.getFragmentManager());
        pAppFragment.requestMyInstall(activity, listener);
    }

    public void requestInstall(Fragment fragment,
                               PermissionActivity.InstallListener listener) {
        if (null == fragment) return;
        if (Build.VERSION.SDK_INT < 26
                || fragment.requireActivity().getApplicationInfo().targetSdkVersion < 26) {
            listener.onGranted();
            return;
        }
        if (fragment.requireActivity().getPackageManager().canRequestPackageInstalls()) {
            listener.onGranted();
            return;
        }
        PermissionV4Fragment pV4Fragment = getV4Fragment(fragment.getChildFragmentManager());
        pV4Fragment.requestMyInstall(fragment.requireActivity(), listener);
    }
}
