package cn.zalsazo;

/**
 * This {@link Thread} is in charge to compute the pause between image paging.
 */
final class PlayLoopThread extends Thread {
    
    final RmfPlayerActivity activity;
    
    PlayLoopThread(RmfPlayerActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
        try {
            
            // autoPlaying is checked between page turns and after a dialog or pause, so stopping
            // takes effect after the current delay and turns no further page.
            while (activity.autoPlaying) {
                // Polls every 10 ms while a dialog is showing or auto-play is paused.
                while (activity.dialogShowing || activity.autoPlayPaused) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException ex) {
                    }
                }
                if (!activity.autoPlaying)
                    break;
                
                activity.turnPage(1);
                
                // When loadState is 2, waits for the turned page to load so the delay counts from
                // a loaded page.
                while (activity.loadState == 2 && !activity.pageLoaded) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException ex) {
                    }
                }
                
                activity.lastTurnTime = System.currentTimeMillis();
                
                // Sleeps the remaining delay and re-checks after interrupts. For example, with a
                // 1500 ms delay and 400 ms elapsed, it sleeps 1100 ms.
                while ((System.currentTimeMillis() - activity.lastTurnTime) < activity.autoPlayDelay) {
                    
                    try {
                        Thread.sleep(Math.max(0, activity.autoPlayDelay - (System.currentTimeMillis() - activity.lastTurnTime)));
                    } catch (InterruptedException ex) {
                    }
                }
            }
        } finally {
            // Cleared in finally so an exception still marks auto-play stopped.
            activity.autoPlaying = false;
        }
    }
}
