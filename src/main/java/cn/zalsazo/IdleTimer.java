/*
 * Runs beside the player from onResume and polls lastActionTime. RmfPlayerActivity.onIdle both
 * moves panel play on and resets lastActionTime, so calls come at most once a second. onPause
 * clears running, which ends the loop after its current sleep.
 */
package cn.zalsazo;

/**
 * Calls onIdle each time a full second passes without user action. It ends when running clears.
 */
final class IdleTimer extends Thread {
    IdleTimer(RmfPlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        while (this.activity.running) {
            // Sleeps only until one second has passed since the last action: an action 300 ms ago
            // gives a 700 ms sleep.
            long remaining = ONE_SECOND - (System.currentTimeMillis() - this.activity.lastActionTime);
            if (remaining > 0L)
                try {
                    // An interrupt only cuts the sleep short; the time is re-checked below.
                    Thread.sleep(remaining);
                } catch (InterruptedException e) {
                }
            // Checked again after the sleep because a new action may have moved lastActionTime.
            if ((System.currentTimeMillis() - this.activity.lastActionTime >= ONE_SECOND)
                    && (this.activity.running))
                RmfPlayerActivity.onIdle(this.activity);
        }
        // Clearing the flag allows a new timer to be started.
        this.activity.idleTimerRunning = false;
    }

    final RmfPlayerActivity activity;
    private static final long ONE_SECOND = 1000L;
}
