// Plain stand-in for the umeng SDK, which no registry serves: only the members this app calls.
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.umeng.fb.util.FeedBackListener;

/**
 * The feedback form: QQ and e-mail fields (ids R.id.qq and R.id.email, which the app's listener
 * reads) and a send button.
 */
public class FeedbackActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("意见反馈");

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		EditText qqInput = new EditText(this);
		qqInput.setId(cn.zalsazo.R.id.qq);
		qqInput.setHint("QQ");
		qqInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		layout.addView(qqInput);

		EditText emailInput = new EditText(this);
		emailInput.setId(cn.zalsazo.R.id.email);
		emailInput.setHint("邮箱");
		emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		layout.addView(emailInput);

		Button sendButton = new Button(this);
		sendButton.setText("发送");
		sendButton.setOnClickListener(this);
		layout.addView(sendButton);

		setContentView(layout);

		FeedBackListener listener = UMFeedbackService.listener;
		if (listener != null) {
			listener.onResetFB(this, UMFeedbackService.contactMap, UMFeedbackService.remarkMap);
		}
	}

	@Override
	public void onClick(View view) {
		FeedBackListener listener = UMFeedbackService.listener;
		if (listener != null) {
			listener.onSubmitFB(this);
		}
		finish();
	}
}
