/*
 * Runs on the UI thread once the reader view has a width. It calls initLayout only while the
 * activity is active and swallows any exception it throws.
 */
package cn.zalsazo;

final class LayoutRunnable implements Runnable {
    final LayoutWaitThread owner;
    LayoutRunnable(LayoutWaitThread owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            if (owner.activity.active) {
                owner.activity.initLayout();
            }
        } catch (Exception ignore) {
        }
    }
}
