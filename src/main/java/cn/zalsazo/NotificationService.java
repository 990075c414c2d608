/*
 * Checks the stored login and, when it is valid, fetches subscription updates. It posts one
 * notification per updated chapter, and each one opens MainActivity with the cartoon and file ids.
 * onStartCommand runs this work on a new thread. The static running flag makes a second run return
 * at once while another is in progress. The service stops itself when the run ends, whether it
 * posted anything or not.
 */
package cn.zalsazo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.util.List;

import cn.zalsazo.account.AccountManager;
import cn.zalsazo.download.WebApi;

public class NotificationService extends Service implements Runnable {
    /**
     * True while a run is in progress. It is set and cleared under a lock and is cleared in the
     * finally block.
     */
    static boolean running = false;
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        (new Thread(this)).start();
        // START_NOT_STICKY means the system does not recreate the service if it is killed, so the
        // next screen-on starts it again.
        return Service.START_NOT_STICKY;
    }
    
    @Override
    public void run() {
        
        synchronized (this) {
            if (running) {
                // Only the flag check happens under the lock, so network work does not hold it.
                return;
            }
            
            running = true;
        }
        
        try {
            AccountManager manager = AccountManager.getInstance();
            manager.checkStoredLogin();
            
            if (manager.isLoginValid()) {
                List<String> array = WebApi.getSubscribeUpdate();
                
                // The list is flat. Element 0 is a status that must be "1" and element 1 is the
                // update count. After that come five strings per update: cartoon id, file id, two
                // name parts and chapter name. With a count of 2 the list holds 12 elements.
                if (array != null && "1".equals(array.get(0))) {
                    NotificationManager nm = (NotificationManager)this
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    
                    int count = Integer.parseInt(array.get(1));
                    int index = 2;
                    
                    // index advances by five per update, so update i reads elements 2+5i through
                    // 6+5i.
                    for (int i = 0; i < count; i++) {
                        String cartoonID = array.get(index++);
                        String fileID = array.get(index++);
                        String cartoonName1 = array.get(index++);
                        String cartoonName2 = array.get(index++);
                        String chapterName = array.get(index++);
                        
                        Notification notify = new Notification(
                                R.drawable.icon,
                                cartoonName1 + cartoonName2 + "\u8BDD \u66F4\u65B0",
                                System.currentTimeMillis());
                        notify.flags = Notification.FLAG_AUTO_CANCEL;
                        
                        Intent intent = new Intent(this
                                .getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("cn.zalsazo.action.UPDATE");
                        // A data URI per cartoon keeps the intents distinct even when their action
                        // and component match.
                        intent.setData(Uri.parse("update://" + cartoonID));
                        intent.putExtra("update_cartoonID", cartoonID);
                        intent.putExtra("update_fileID", fileID);
                        // The request code and notification id are both 1000 + i. Updates in one
                        // run therefore get separate ids, while a later run reuses ids from 1000
                        // and replaces earlier notifications, and FLAG_UPDATE_CURRENT refreshes
                        // their extras.
                        PendingIntent pi = PendingIntent.getActivity(this
                                .getApplicationContext(), 1000 + i, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        
                        notify.setLatestEventInfo(this.getApplicationContext(),
                                "\u6F2B\u5427\u6F2B\u753B\u66F4\u65B0", cartoonName1
                                        + cartoonName2 + "\u8BDD " + chapterName
                                        + "\u66F4\u65B0", pi);
                        
                        nm.notify(1000 + i, notify);
                        
                        try {
                            // Waits half a second between notifications; an interrupt only cuts
                            // the wait short.
                            Thread.sleep(500);
                        } catch (InterruptedException ex) {
                        }
                    }
                }
            }
        } finally {
            
            // This is in finally so that an exception during the run does not leave the flag set
            // and block later runs.
            synchronized (this) {
                running = false;
            }
            this.stopSelf();
            
        }
    }
}
