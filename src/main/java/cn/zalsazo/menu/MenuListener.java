/*
 * Callbacks the menu popup sends to its owner when the rotate or screen-on checkbox changes or a
 * page is chosen on the seek bar.
 */
package cn.zalsazo.menu;

public interface MenuListener {
		public void onRotateChanged(boolean rotate);
		public void onScreenOnChanged(boolean on);
		public void onPageSelected(int page);
	}
