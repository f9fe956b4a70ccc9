/*
 * Holds one pending demo game URL, set by testDemoGame and consumed by getDemoGameUrl.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

public class DevTools {
   public String demoGameUrl;

   // Returns the pending demo game URL once, then clears it
   public String getDemoGameUrl() {
      String url = this.demoGameUrl;
      this.demoGameUrl = null;
      return url;
   }

   public void testDemoGame(Context context, String url) {
      // Empty URLs are ignored, and the URL is kept only when the app's package name equals one
      // fixed name; otherwise any earlier value stays.
      if(!TextUtils.isEmpty(url) && context.getPackageName().equals("com.qq.e.union.demo.union")) {
         this.demoGameUrl = url;
      }
   }
}
