/*
 * Runnable that gets the plugin manager's factory, starts it with the start caller for 1, and
 * reports the outcome to an optional listener. A null factory or a PluginException leads to
 * onStartFailed; a completed start leads to onStartSuccess.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class StartTask implements Runnable {
   public final GDTAdSdk.OnStartListener startListener;
   public final AdManager adManager;

   public StartTask(AdManager adManager, GDTAdSdk.OnStartListener startListener) {
      this.adManager = adManager;
      this.startListener = startListener;
   }

   @Override
   public void run() {
      try {
         POFactory poFactory = this.adManager.pluginManager.getPOFactory(false, false);
         // A null factory skips start and fails with a generic exception; with no listener this
         // case passes silently.
         if(poFactory != null) {
            poFactory.start(this.adManager.pluginManager.getStartCaller(1));
            if(this.startListener != null) {
               this.startListener.onStartSuccess();
               return;
            }
         } else if(this.startListener != null) {
            this.startListener.onStartFailed(new Exception("GDTAdSdk start异常"));
            return;
         }
      } catch (PluginException e) {
         // Logged even when a listener exists, so failures are recorded whether or not anyone is
         // notified.
         GDTLogger.e(e.getMessage(), e);
         if(this.startListener != null) {
            this.startListener.onStartFailed(e);
            return;
         }
      }

   }
}
