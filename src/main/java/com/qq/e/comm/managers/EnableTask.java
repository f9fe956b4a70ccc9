/*
 * Runnable that requests the plugin manager's factory using the stored enable flag, then marks the
 * ad manager's plugin as loaded.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

class EnableTask implements Runnable {
   public final boolean enable;
   public final AdManager adManager;

   public EnableTask(AdManager adManager, boolean enable) {
      this.adManager = adManager;
      this.enable = enable;
   }

   @Override
   public void run() {
      try {
         this.adManager.pluginManager.getPOFactory(this.enable, true);
         // Reached only when getPOFactory throws no PluginException; on failure the exception is
         // only logged and the flag is left as it was.
         this.adManager.pluginLoaded = true;
      } catch (PluginException e) {
         GDTLogger.e(e.getMessage(), e);
      }
   }
}
