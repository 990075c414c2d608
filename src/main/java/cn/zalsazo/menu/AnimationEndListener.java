/*
 * When an animation ends, posts a DismissRunnable to the popup's shared handler. The dismiss then
 * runs on a later pass of the handler's looper rather than inside the animation callback.
 */
package cn.zalsazo.menu;

import android.view.animation.Animation;

/**
 * Listens for the end of MenuPopup's listExitAnimation.
 */
final class AnimationEndListener implements Animation.AnimationListener {
	final MenuPopup popup;

	AnimationEndListener(MenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		MenuPopup.handler.post(new DismissRunnable(this));
	}
}
