/*
 * Created by MainActivity.runLoggedIn and run by LoginStateRunnable when the account is logged in
 * while pendingActionCode is 1282. perform clears that code first and then dispatches on viewId:
 * the login label opens UserCenter, and the favourites button shows and reloads the favourites
 * list. Any other id does nothing.
 */
package cn.zalsazo;

import android.content.Intent;

import cn.zalsazo.setting.UserCenter;

/**
 * Pairs a MainActivity with a mutable view id and an arbitrary payload: MainActivity's pending
 * action, which waits for a login. viewId is the id of the view whose action it is.
 */
final class PendingAction {
    final MainActivity activity;
    
    PendingAction(MainActivity activity) {
        this.activity = activity;
    }
    
    public int viewId;
    
    public Object payload;

    /** Runs the action of the view with that id, now that the user is logged in. */
    final void perform() {
        activity.pendingActionCode = 0;
        switch (viewId) {
        case R.id.txt_top_login:
            activity.startActivity(new Intent(activity, UserCenter.class));
            break;
        case R.id.btn_title_group_favorit:
            activity.shelfSwitcher.setDisplayedChild(1);
            activity.favorites.reload();
            break;
        }
    }
}
