package cn.zalsazo;

import cn.zalsazo.common.CrashHandler;

 /**
  * Runs crash-report housekeeping off the main thread.
  */
 final class InitThread extends Thread {
	 final CrashApplication app;
     final CrashHandler execute;

     InitThread(CrashApplication app, CrashHandler handler) {
         this.app = app;
         this.execute = handler;
     }

     public final void run() {
         // A failure while clearing reports is swallowed, so the first-run report is still sent.
         try {
             this.execute.clearReports();
         } catch (Throwable ignored) {
         }

         this.execute.sendFirstRunReport();
     }
}
