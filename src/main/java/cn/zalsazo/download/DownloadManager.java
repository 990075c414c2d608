/*
 * Keeps the download queue in one shared instance: a pending list, a done list, a file-id map used
 * for duplicate checks, and one hidden current task. addTask hands items to
 * DownloadMessageHandler, which builds each item and starts the QueueWorker thread. The worker
 * calls processTasks about once a second. Changes to the lists are posted to the main thread, and
 * the worker waits on lock until each posted task notifies it.
 */
package cn.zalsazo.download;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zalsazo.adapter.download.BaseItem;
import cn.zalsazo.adapter.download.DownloadItem;
import cn.zalsazo.adapter.download.Updatable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DownloadManager {
    private static DownloadManager instance;
    /**
     * Bound to the looper of the thread that first loads this class.
     */
    static final Handler mainHandler = new Handler();
    /**
     * The monitor the worker waits on after posting a list change. Each posted removal or
     * completion task notifies it.
     */
    static final Object lock = new Object();
    final Handler handler;
    private boolean paused;
    Updatable listener;
    Thread worker;
    int activeCount;
    List doneTasks;
    DownloadItem currentTask;
    boolean started;
    /**
     * Maps file id to DownloadItem for non-hidden items only. addTask refuses an id that is
     * already present.
     */
    Map taskMap;
    List pendingTasks;
    Toast toast;

    private DownloadManager() {
        this.paused = false;
        this.doneTasks = new ArrayList();
        this.pendingTasks = new ArrayList();
        this.currentTask = null;
        this.taskMap = new HashMap();
        this.activeCount = 0;
        this.worker = null;
        this.listener = null;
        this.started = false;
        this.handler = new DownloadMessageHandler(this);
        this.toast = null;
    }

    public static DownloadManager getInstance() {
        if (instance == null)
            instance = new DownloadManager();
        return instance;
    }

    // Returns 1 if the item is already queued, otherwise queues it and returns 0
    public final synchronized int addTask(BaseItem item) {
        int result = 0;
        if (this.taskMap.containsKey(item.fileId))
            result = 1;
        else {
            // The item is built and registered later, when DownloadMessageHandler handles this
            // message, not here.
            Message message = this.handler.obtainMessage(0, item);
            this.handler.sendMessage(message);
        }
        return result;
    }

    public final void loadTasks() {
        if (!this.started) {
            this.started = true;
            mainHandler.post(new LoadDownloadsTask(this));
        }
    }

    public final void setListener(Updatable listener) {
        this.listener = listener;
    }

    public final List getDoneTasks() {
        return this.doneTasks;
    }

    public final List getPendingTasks() {
        return this.pendingTasks;
    }

    /**
     * One worker pass updates or cleans up pending items, drives the hidden current task, starts
     * waiting items until three are running, then removes deleted done items. A pause cancels each
     * pending item in this pass. The pause flag is cleared only after the start step.
     */
    public final void processTasks() {
        int index;
        this.activeCount = 0;
        int anyChanged = 0;
        for (index = 0; index < this.pendingTasks.size(); index++) {
            DownloadItem pendingItem = (DownloadItem) this.pendingTasks.get(index);
            if (this.paused) {
                pendingItem.cancel();
            } else {
                switch (pendingItem.getState()) {
                    default:
                        break;
                    case 6:
                        // The list is changed on the main thread; wait for it, then revisit this index
                        synchronized (lock) {
                            mainHandler.post(new RemovePendingTask(this, pendingItem));
                            try {
                                lock.wait();
                            } catch (InterruptedException ex) {
                            }
                            index--;
                        }
                        break;
                    case 7:
                        synchronized (lock) {
                            mainHandler.post(new AddCompletedTask(this, pendingItem));
                            try {
                                lock.wait();
                            } catch (InterruptedException ex) {
                            }
                            index--;
                        }
                        break;
                    // Items in state 3 count as running. Clearing their changed flag makes the
                    // listener refresh at the end.
                    case 3:
                        this.activeCount++;
                        if (pendingItem.isChanged()) {
                            pendingItem.setChanged(false);
                            anyChanged = 1;
                            pendingItem.updateProgress();
                        }
                        pendingItem.retry();
                        break;
                }

            }
        }

        // The hidden current task is handled apart from the lists: state 0 starts it, 3 retries
        // it, and 7 drops it. It never counts toward activeCount.
        if (this.currentTask != null)
            switch (this.currentTask.getState()) {
                default:
                    break;
                case 0:
                    this.currentTask.start();
                    break;
                case 3:
                    this.currentTask.retry();
                    break;
                case 7:
                    this.currentTask = null;
                    break;
            }

        // At most three downloads run at once
        if (this.activeCount < 3) {
            index = 0;
            while (index < this.pendingTasks.size()) {
                DownloadItem waitingItem = (DownloadItem) this.pendingTasks.get(index);
                // Items in state 0 and state 4 are both started. For example, with activeCount 1
                // after the first loop, at most two start, such as indexes 0 and 2 when index 1 is
                // in another state.
                if ((waitingItem.getState() == 0) || (waitingItem.getState() == 4)) {
                    waitingItem.start();
                    this.activeCount++;
                }
                if (this.activeCount >= 3)
                    break;
                index++;
            }
        }

        // Cleared here, after the start loop, so one pause affects exactly one pass.
        this.paused = false;
        index = 0;
        while (index < this.doneTasks.size()) {
            DownloadItem doneItem = (DownloadItem) this.doneTasks.get(index);
            // Items in state 6 are removed on the main thread. The index-- and the following
            // index++ cancel out, so the item that shifts into this slot is checked next.
            if (doneItem.getState() == 6)
                synchronized (lock) {
                    mainHandler.post(new RemoveDoneTask(this, doneItem));
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                    }
                    index--;
                }
            index++;
        }
        // Listeners are told only when some running item had its changed flag set during this
        // pass.
        if (anyChanged != 0)
            notifyListeners();
    }

    /**
     * A new thread starts only when none is recorded. QueueWorker clears the field when it exits.
     */
    public final void startWorker() {
        if (this.worker == null) {
            this.worker = new Thread(new QueueWorker(this));
            this.worker.start();
        }
    }

    public final void pause() {
        this.paused = true;
    }

    public final void notifyListeners() {
        mainHandler.post(new NotifyListenerTask(this));
    }
}
