/*
 * Account screen that shows the user name and two checkboxes for binding the account to SINA and
 * TENCENT through the Umeng social SDK. Network calls run on worker threads (Fetch, Bind and
 * Unbind classes), which post their results back with runOnUiThread. A toggle disables its
 * checkbox until a done or update runnable enables it again. Binding first checks whether the
 * platform is already authorized: if so it reads platform info through an auth-data listener,
 * otherwise it runs OAuth with this activity as the listener, and onComplete carries the chain on.
 * The exit item logs out and closes the screen.
 */
package cn.zalsazo.setting;

import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;
import cn.zalsazo.common.ManagedPreferenceActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

public class UserCenter extends ManagedPreferenceActivity implements Preference.OnPreferenceChangeListener,
		UMAuthListener {
	
	/**
	 * Package-private so the runnables in this package can update these preferences on the UI
	 * thread.
	 */
	Preference userNamePreference; 
	CheckBoxPreference sinaPreference;
	CheckBoxPreference qqPreference;
	/**
	 * The one Toast reused by ShowToastRunnable; it is read and written only on the UI thread.
	 */
	Toast toast = null;
	
	final void refreshSinaBinding() {
		new FetchSinaBindingThread(this).start();
	}
	
	/**
	 * Can be called from any thread, because the toast is shown through a posted
	 * ShowToastRunnable.
	 */
	final void showToast(String str) {
		runOnUiThread(new ShowToastRunnable(this, str));
	}
	
	final void bindSina(String access_token, String uid) {
		new BindSinaThread(this, access_token, uid).start();
	}

	final void refreshQqBinding() {
		new FetchQqBindingThread(this).start();
	}
	
	/**
	 * Requests TENCENT platform info; TencentAuthDataListener then binds with the token and
	 * openid, or retries OAuth.
	 */
	private void startQqOauth() {
		UMSocialService mController = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
		mController.getPlatformInfo(this, SHARE_MEDIA.TENCENT,
				new TencentAuthDataListener(this, mController));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 使用SSO授权必须添加如下代码  */
		  UMSocialService mController = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
		  UMSsoHandler ssoHandler = mController.getConfig().getSinaSsoHandler();
		  // Only request code 64132 is passed to the SINA SSO handler; any other result is ignored
		  // here.
		  if(ssoHandler != null && requestCode == 64132) {
		     ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		  }
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
	}

	@Override
	public void onComplete(Bundle values, SHARE_MEDIA platform) {
		// SINA OAuth result: binds with the bundle's "access_key" and "uid", or toasts a failure
		// and re-enables the box so the user can try again.
		if (platform == SHARE_MEDIA.SINA) { //not tencent/qq
			if (values != null && !TextUtils.isEmpty(values.getString("access_key"))) {
				bindSina(values.get("access_key").toString(), values.get("uid").toString());
			}
			else {
				showToast(getString(R.string.text_binding_fail));
				sinaPreference.setEnabled(true);
			}
		}
		else if (platform == SHARE_MEDIA.TENCENT) {
			// The TENCENT bundle is not used to bind; a non-null one starts the platform-info step
			// that supplies the token and openid.
			if (values != null) {
				startQqOauth();
			}
			else {
			showToast(getString(R.string.text_binding_fail));
			qqPreference.setEnabled(true);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.user_center);
		userNamePreference = findPreference("user_name");
		AccountManager.getInstance(); 
		new FetchUserNameThread(this).start();
		
		sinaPreference = (CheckBoxPreference)findPreference("bind_sina");
		// Both boxes start disabled; the update runnables enable them once their fetch posts a
		// state.
		sinaPreference.setEnabled(false);
		sinaPreference.setOnPreferenceChangeListener(this);
		
		qqPreference = (CheckBoxPreference)findPreference("bind_qq");
		qqPreference.setEnabled(false);
		qqPreference.setOnPreferenceChangeListener(this);
		
		refreshSinaBinding();
		refreshQqBinding();
	}

	/**
	 * Always returns true, so the box flips at once and is later corrected from the server.
	 * Example: checking bind_sina while authorized runs getPlatformInfo, then
	 * SinaAuthDataListener, bindSina, BindSinaThread, BindSinaDoneRunnable, refreshSinaBinding and
	 * SinaBindingUpdateRunnable.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if ("bind_sina".equals(preference.getKey())) {
			if ((Boolean)newValue) {
				// Disabled while the request runs so the box cannot be toggled a second time; a
				// done or update runnable enables it again.
				sinaPreference.setEnabled(false);
				//新浪授权	
				UMSocialService mController = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
				if (UMInfoAgent.isOauthed(this, SHARE_MEDIA.SINA)) {
					mController.getPlatformInfo(this, SHARE_MEDIA.SINA, new SinaAuthDataListener(this, mController));
				}
				else {
					mController.doOauthVerify(this, SHARE_MEDIA.SINA, this);
				}
			}
			else {
				sinaPreference.setEnabled(false);
				new UnbindSinaThread(this).start();
			}
		}
		else if ("bind_qq".equals(preference.getKey())) {
			if ((Boolean)newValue) {
				qqPreference.setEnabled(false);
				//腾讯授权	
				UMSocialService mController = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
				if (UMInfoAgent.isOauthed(this, SHARE_MEDIA.TENCENT)) {
					startQqOauth();
				}
				else {
					mController.doOauthVerify(this, SHARE_MEDIA.TENCENT, this);
				}
			}
			else {
				qqPreference.setEnabled(false);
				new UnbindQqThread(this).start();
			}
		}
		
		return true;
	}


	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		// The exit item logs out and closes this screen; the click is still passed on to the
		// superclass.
		if ("exit".equals(preference.getKey())) {
			AccountManager.getInstance().logout();
			finish();
		}
		
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
}
