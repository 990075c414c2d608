package cn.zalsazo;

final class LayoutWaitThread extends Thread {
    final RmfPlayerActivity activity;

    LayoutWaitThread(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    public final void run() {

        // Polls every 100 ms until the reader view has a positive width, or the reader is left.
        while (activity.readerView.getWidth() <= 0 && !activity.isFinishing()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        activity.runOnUiThread(new LayoutRunnable(this));
    }
}
