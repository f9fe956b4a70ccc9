/*
 * Callback with a single no-argument method, onConfirm, that returns nothing.
 */
package com.dq.vip;

public interface ConfirmListener {
   void onConfirm();
}
