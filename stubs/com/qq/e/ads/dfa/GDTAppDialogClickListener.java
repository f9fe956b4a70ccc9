// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: hears which button of the open-or-install app dialog was pressed.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
