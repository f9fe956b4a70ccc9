/*
 * Callback pair for a fragment's confirm and camera actions; implementers supply both.
 */
package com.hx.common.ui.fragment;

public interface FragmentActionListener {
    void onConfirmAction();

    void onCameraAction();

}
