/*
 * Hides the activity's loading indicator if it is shown. When the activity is also animating and
 * has a loading view, it stops that view's frame animation and removes the view from layout.
 */
package cn.zalsazo;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

final class HideAnimationRunnable implements Runnable {

    final RmfPlayerActivity activity;
    HideAnimationRunnable(RmfPlayerActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (activity.loadingShown) {
        	   activity.hideLoading();
        	   if (!activity.animating || activity.loadingView == null)
               {
                 return;
               }
               // The loading view's drawable must be an AnimationDrawable, or this cast throws.
               AnimationDrawable animation = (AnimationDrawable)activity.loadingView.getDrawable();
               animation.stop();
               activity.loadingView.setVisibility(View.GONE);
        }
        

    }
}
