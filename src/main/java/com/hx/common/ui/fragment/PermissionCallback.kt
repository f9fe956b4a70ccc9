package com.hx.common.ui.fragment

/** Outcome of a PermissionFragment request. */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()
}
