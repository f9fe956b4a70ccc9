package com.hx.common.ui.fragment;

/**
 * A PermissionFragment callback that names the grant onAllowed; onRefused is for a request the
 * user dismissed.
 */
public interface PermissionListener extends PermissionCallback {
    void onAllowed();

    void onRefused();

    @Override
    default void onGranted() {
        onAllowed();
    }
}
