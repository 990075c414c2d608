/*
 * A CompoundButton subclass whose only constructor hands the context and XML attributes unchanged
 * to the superclass.
 */
package cn.zalsazo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Two-state switch shown as the checkbox of a SwitchPreference.
 */
public class SwitchButton extends CompoundButton {

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
