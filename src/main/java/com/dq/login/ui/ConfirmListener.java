/*
 * Declares one no-argument callback, onConfirm; LogoutConfirmListener implements it.
 */
package com.dq.login.ui;

public interface ConfirmListener {
  public abstract void onConfirm();
}
