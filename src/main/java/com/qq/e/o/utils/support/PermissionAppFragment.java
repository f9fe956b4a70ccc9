/*
 * A headless platform Fragment that PermissionManager attaches to an Activity, so that permission
 * and install-setting requests can be issued and answered without a separate activity.
 * requestMyPermissions and requestMyInstall store the listener on this instance and start the
 * request under code 1024 or 1025. The matching callbacks sort out the result and call the stored
 * listener, skipping it when it is null. Retaining the instance keeps those listeners across
 * configuration changes, so a result that arrives after a rotation still reaches them.
 */
package com.qq.e.o.utils.support;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.qq.e.o.utils.ILog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionAppFragment extends Fragment {
    private PermissionActivity.InstallListener installListener;
    private PermissionActivity.RequestListener permissionListener;

    /**
     * Returns true only for a non-empty array with no PERMISSION_DENIED entry; an empty array
     * counts as not granted.
     */
    private boolean allGranted(int[] grantResults) {
        for (int grant : grantResults) {
            if (grant == PackageManager.PERMISSION_DENIED) return false;
        }
        return grantResults.length > 0;
    }

    public static PermissionAppFragment newInstance() {
        return new PermissionAppFragment();
    }

    /**
     * Calls back only for code 1025 and only when an install listener was stored; other results
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != installListener) {
            switch (requestCode) {
                case 1025: //返回结果1025是安装
                    // The settings screen always answers RESULT_CANCELED, so the setting itself is read.
                    if (getActivity().getPackageManager().canRequestPackageInstalls()) installListener.onGranted();
                    else installListener.onDenied();
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its listener fields, alive when the host activity is
        // recreated.
        this.setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs the raw result before it is sorted into granted, denied and forbidden.
        ILog.e(new StringBuilder("requestCode = ").append(requestCode)
                .append(", permissions = ").append(Arrays.toString(permissions))
                .append(", grantResults = ").append(Arrays.toString(grantResults))
                .toString());
        // An interrupted request delivers an empty grantResults array, which is reported as denied.
        if (requestCode == 1024 && allGranted(grantResults)) {
            if (null != permissionListener) permissionListener.onGranted(Arrays.asList(permissions));
        } else {
            List<String> denied = new ArrayList<>();
            List<String> forbidden = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_DENIED) continue;
                // A denial that the system will still ask about again is denied; one that it will
                // not ask about again is forbidden.
                if (shouldShowRequestPermissionRationale(permissions[i])) denied.add(permissions[i]);
                else forbidden.add(permissions[i]);
            }
            if (null != permissionListener) permissionListener.onDenied(denied, forbidden);
        }
    }

    /**
     * Requires API 26; PermissionManager calls it only after checking the API level, the target
     * SDK and the current install setting.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void requestMyInstall(Activity activity, PermissionActivity.InstallListener listener) {
        installListener = listener;
        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        permissionIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // started from the fragment so that onActivityResult above receives the result
        startActivityForResult(permissionIntent, 1025);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestMyPermissions(@NonNull String[] permission, PermissionActivity.RequestListener listener) {
        permissionListener = listener;
        requestPermissions(permission, 1024);
    }
}
