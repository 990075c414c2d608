package cn.zalsazo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import cn.zalsazo.common.AppUtils;

/**
 * Watches the cn.zalsazo.comic package. It launches the app once it is installed and logs an
 * analytics event when it is removed.
 */
public class PackageReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            // For package broadcasts, the data URI's scheme-specific part is the package name.
            if ("cn.zalsazo.comic".equals(intent.getData().getSchemeSpecificPart())) {
                AppUtils.launchComicApp();
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            if ("cn.zalsazo.comic".equals(intent.getData().getSchemeSpecificPart())) {
                Log.d("PackageReceiver", "uninstall readex");
                MobclickAgent.onEvent(context, "uninstall_readex");
            }
        }
    }
    
}
