/*
 * Body of the worker thread: it runs processTasks, sleeps one second, and repeats until both lists
 * are empty and no current task remains.
 */
package cn.zalsazo.download;

final class QueueWorker implements Runnable {
    final DownloadManager manager;

    QueueWorker(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            while ((manager.pendingTasks.size() > 0)
                    || (manager.doneTasks.size() > 0)
                    || (manager.currentTask != null)) {
                manager.processTasks();
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // Cleared even when an exception ends the loop, so startWorker can start a new thread
            // later.
            manager.worker = null;
        }
    }
}
