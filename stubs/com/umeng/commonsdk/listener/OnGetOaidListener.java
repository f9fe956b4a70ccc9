// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served here): the OAID answer
// UMConfigure.getOaid hands back.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
  void onGetOaid(String oaid);
}
