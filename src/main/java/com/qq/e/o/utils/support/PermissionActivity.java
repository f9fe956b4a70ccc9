/*
 * Asks for runtime permissions or for the install-unknown-apps setting on behalf of code that has
 * only a Context, by starting itself in a new task. The static requestPermission and
 * requestInstall answer at once when nothing needs asking. Otherwise they store the listener in a
 * static field and launch this activity with request type 1024 or 1025. onCreate dispatches on
 * that type, and the answer arrives in onRequestPermissionsResult or onActivityResult, which call
 * the stored listener and then finish. A new request overwrites the stored listener, so only the
 * latest caller is answered.
 */
package com.qq.e.o.utils.support;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionActivity extends Activity {

    /**
     * Static so that the static launcher and the activity instance it starts see the same
     * listener; finish sets both listeners back to null.
     */
    private static RequestListener requestListener;
    private static InstallListener installListener;
    private final List<String> requestedPermissions = new ArrayList<>();
    private final List<String> missingPermissions = new ArrayList<>();

    /**
     * Asks only for the permissions not yet granted, under code 1024. For example, if A and B are
     * requested and A is already granted, the dialog shows only B, and the result arrays cover B
     * alone.
     */
    @TargetApi(23)
    private void requestMissingPermissions(String[] permissions) {
        requestedPermissions.clear();
        requestedPermissions.addAll(Arrays.asList(permissions));
        for (String permission : requestedPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        String[] toReq = new String[missingPermissions.size()];
        missingPermissions.toArray(toReq);
        requestPermissions(toReq, 1024);
    }

    /**
     * A null listener makes this return without any callback. It stores the listener and launches
     * this activity with type 1025 only when the install setting is still off.
     */
    public static void requestInstall(@NonNull Context context,
                                      @Nullable InstallListener listener) {
        installListener = listener;
        if (null == installListener) return;
        // The per-app install-sources setting applies only from API 26 on, and only to apps
        // targeting 26 or later, so older cases are treated as granted.
        if (Build.VERSION.SDK_INT < 26
                || context.getApplicationInfo().targetSdkVersion < 26) {
            installListener.onGranted();
            return;
        }
        if (context.getPackageManager().canRequestPackageInstalls()) {
            installListener.onGranted();
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("req_handle_type", 1025);
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without a new task throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A null listener or a null or empty permission array makes this return silently, with no
     * callback. If every permission is already granted, onGranted receives the full list at once.
     */
    public static void requestPermission(@NonNull Context context,
                                         @NonNull String[] permission,
                                         @Nullable RequestListener listener) {
        requestListener = listener;
        if (null == requestListener) return;
        if (null == permission || permission.length == 0) return;
        List<String> missingPermissions = new ArrayList<>();
        for (String permis : permission) {
            if (context.checkSelfPermission(permis)
                    != PackageManager.PERMISSION_GRANTED) missingPermissions.add(permis);
        }
        if (missingPermissions.size() == 0) {
            requestListener.onGranted(Arrays.asList(permission));
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("req_handle_type", 1024);
        // The full array is passed on, and the activity works out the missing permissions again
        // itself.
        intent.putExtra("req_permission", permission);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        requestListener = null;
        installListener = null;
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 1025 produces a callback; any other request code just finishes.
        switch (requestCode) {
            case 1025: //返回结果1025是安装
                // The settings screen always answers RESULT_CANCELED, so the setting itself is read.
                if (getPackageManager().canRequestPackageInstalls()) installListener.onGranted();
                else installListener.onDenied();
                break;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { //启动
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null == intent) {
            finish();
            return;
        }
        // A missing type reads as 1023, which falls into the default case and throws.
        int req_type = intent.getIntExtra("req_handle_type", 1023);
        switch (req_type) {
            case 1024:
                String[] permission = intent.getStringArrayExtra("req_permission");
                requestMissingPermissions(permission);
                break;
            case 1025:
                // Opens the install-sources settings screen for this package; its result returns
                // to onActivityResult with code 1025.
                Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                permissionIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(permissionIntent, 1025);
                break;
            default:
                throw new AssertionError("not support this case.");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so that the activity stays until the dialog or settings result
        // arrives and the listener is called.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers an empty grantResults array, which is reported as denied.
        if (requestCode == 1024 && allGranted(grantResults)) {
            requestListener.onGranted(Arrays.asList(permissions));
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
            requestListener.onDenied(denied, forbidden);
        }
        finish();
    }

    /**
     * Returns true only for a non-empty array with no PERMISSION_DENIED entry; an empty array
     * gives false.
     */
    private boolean allGranted(int[] grantResults) {
        for (int grant : grantResults) {
            if (grant == PackageManager.PERMISSION_DENIED) return false;
        }
        return grantResults.length > 0;
    }

    public interface RequestListener {
        void onGranted(List<String> permission);

        void onDenied(List<String> denied, List<String> forbidden);
    }

    public interface InstallListener {
        void onGranted();

        void onDenied();
    }
}
