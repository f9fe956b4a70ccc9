/*
 * An AppCompatDialog subclass that only forwards its context and theme to super.
 */
package com.dq.login.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogTips extends AppCompatDialog {
  public DialogTips(Context context, int theme) {
    super(context, theme);
  }
}
