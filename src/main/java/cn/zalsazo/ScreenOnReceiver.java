/*
 * On each screen-on broadcast, starts NotificationService if the update_push preference is on and
 * WebClient reports network type 1. A missing preference counts as on.
 */
package cn.zalsazo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import cn.zalsazo.download.WebClient;

public class ScreenOnReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ScreenOnReceiver", "onReceive");
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("update_push", true)) {
            // Only network type 1 starts the service; any other value skips it until the next
            // screen-on.
            if (WebClient.getNetworkType(context) == 1) {
                Log.d("ScreenOnReceiver", "startService");
                Intent newIntent = new Intent();
                newIntent.setClass(context, NotificationService.class);
                context.startService(newIntent);
            }
        }
    }

}
