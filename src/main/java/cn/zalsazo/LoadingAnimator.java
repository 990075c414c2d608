/*
 * Runnable that shows the player's loading animation. It returns without doing anything once the
 * activity has stopped running or the page is ready. Otherwise it prepares the loading state and
 * starts the loading view's frame animation.
 */
package cn.zalsazo;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

final class LoadingAnimator implements Runnable {
    LoadingAnimator(RmfPlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        if ((!this.activity.running) || (this.activity.pageReady)) {
            return;
        }
        RmfPlayerActivity.prepareLoading(this.activity);
        if (this.activity.loadingView != null) {
            // The drawable must be an AnimationDrawable or the cast throws.
            this.activity.loadingView.setVisibility(View.VISIBLE);
            AnimationDrawable animation = (AnimationDrawable) this.activity.loadingView.getDrawable();
            animation.start();
        }
    }

    final RmfPlayerActivity activity;
}
