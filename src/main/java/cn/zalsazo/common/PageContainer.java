/*
 * FrameLayout that shows one child at a time, setting the chosen one VISIBLE and all others GONE.
 */
package cn.zalsazo.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PageContainer extends FrameLayout {
	public PageContainer(Context context) {
		super(context);
		currentIndex = -1;
	}

	public PageContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentIndex = -1;
	}

	public PageContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		currentIndex = -1;
	}

	/**
	 * -1 means none shown yet, so the first valid showPage always applies.
	 */
	int currentIndex = -1;

	public final void showPage(int index) {
		if (index < 0 || index >= getChildCount())
			return;
		// Repeating the current index does nothing, even if child visibility was changed
		// elsewhere.
		if (index == currentIndex)
			return;
		for (int i = 0; i < getChildCount(); i++)
			if (index == i)
				getChildAt(i).setVisibility(View.VISIBLE);
			else
				getChildAt(i).setVisibility(View.GONE);
		currentIndex = index;
		requestLayout();
	}
}
