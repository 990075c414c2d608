/*
 * Dismisses the popup held by the listener and then clears its isAnimating flag; it runs from the
 * handler after the exit animation ends.
 */
package cn.zalsazo.menu;

final class DismissRunnable implements Runnable {
	final AnimationEndListener animationListener;

	DismissRunnable(AnimationEndListener animationListener) {
		this.animationListener = animationListener;
	}

	@Override
	public void run() {
		animationListener.popup.dismiss();
		animationListener.popup.isAnimating = false;
	}
}
