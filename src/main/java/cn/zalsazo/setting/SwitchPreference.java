/*
 * Checkbox preference whose row uses a switch widget. onBindView() finds the view with the
 * platform checkbox id and syncs it with the stored checked state. It then attaches a listener
 * that routes toggles back through callChangeListener().
 */
package cn.zalsazo.setting;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import cn.zalsazo.view.SwitchButton;

public class SwitchPreference extends CheckBoxPreference {

	public SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwitchPreference(Context context) {
		super(context);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		View widget = view.findViewById(android.R.id.checkbox);
		// The checked state is set before the listener is attached, so this sync does not reach
		// the listener added here.
		if (widget != null && widget instanceof Checkable) {
			((Checkable) widget).setChecked(this.isChecked());
			((SwitchButton) widget).setOnCheckedChangeListener(new SwitchCheckChangeListener(SwitchPreference.this));
		}
	}

	/** Public here so that SwitchCheckChangeListener, outside Preference's package, may call it. */
	@Override
	public boolean callChangeListener(Object newValue) {
		return super.callChangeListener(newValue);
	}
}
