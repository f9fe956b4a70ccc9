package com.dq.login.ui;

/**
 * Receives the login outcome; closing the screen reports false.
 */
public interface LoginResultListener {
  public abstract void onResult(boolean success);
}
