/*
 * Preference that, when clicked, opens a fixed forum web address in a viewer the system picks. The
 * intent is started from the application object.
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import cn.zalsazo.CrashApplication;

public class BBSUrlPreference extends Preference {

    public BBSUrlPreference(Context context) {
        super(context);
    }

    public BBSUrlPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BBSUrlPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onClick() {
        Uri uri = Uri.parse("http://tieba.baidu.com/f?kw=%E6%BC%AB%E5%90%A7%E6%BC%AB%E7%94%BB&ie=utf-8&fr=wwwt");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is required because the activity is started from the application object, not
        // from an activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CrashApplication.getCurrent().startActivity(intent);
        super.onClick();
    }

}
