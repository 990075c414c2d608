/*
 * Background work started by CrashApplication: it clears stored crash reports, then sends the
 * first-run report.
 */
package cn.zalsazo;

import cn.zalsazo.common.CrashHandler;

 final class InitThread extends Thread {
	 final CrashApplication app;
     final CrashHandler crashHandler;

     InitThread(CrashApplication app, CrashHandler handler) {
         this.app = app;
         this.crashHandler = handler;
     }

     public final void run() {
         try {
             // Any failure while clearing is swallowed, so the first-run report is still sent.
             this.crashHandler.clearReports();
         } catch (Throwable ignored) {
         }

         this.crashHandler.sendFirstRunReport();
     }
}
