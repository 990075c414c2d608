/*
 * Settings screen built from the setting XML. onCreate() wires change listeners to the left-hand
 * and storage entries and fills the account summary from the login state. It registers refreshTask
 * with AccountManager, and onDestroy() removes it again. The storage list appears only when
 * writable volumes are known, with one entry per volume path. Clicks on suggest, account, links,
 * share and faq open feedback, login or the user centre, a dialog or sharing, and
 * onActivityResult() forwards the SSO result to the social SDK's handler.
 */
package cn.zalsazo.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import cn.zalsazo.R;
import cn.zalsazo.account.AccountManager;
import cn.zalsazo.cache2.PageCache;
import cn.zalsazo.common.AppUtils;
import cn.zalsazo.common.ManagedPreferenceActivity;
import cn.zalsazo.common.PrefStore;
import cn.zalsazo.common.StorageVolume;
import cn.zalsazo.common.StorageVolumes;
import cn.zalsazo.links.LinkAdapter;

import com.umeng.fb.UMFeedbackService;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSsoHandler;

import java.util.List;

public class Setting extends ManagedPreferenceActivity {

	PreferenceScreen screen;
	Preference accountPref;
	/**
	 * Kept so the same instance can be removed in onDestroy(); otherwise AccountManager keeps the
	 * listener, and the activity passed to it, after the screen is gone.
	 */
	Runnable refreshTask;
	ListPreference storagePref;
	Preference leftHandPref;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL).getConfig()
				.getSinaSsoHandler();
		if (ssoHandler != null) {
			// 新浪SSO授权的回调请求码
			if (requestCode == 64132) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.addPreferencesFromResource(R.xml.setting);
		screen = (PreferenceScreen) this.findPreference("parent");
		leftHandPref = this.findPreference("use_left_hand");
		leftHandPref.setOnPreferenceChangeListener(new LeftHandChangeListener(Setting.this));
		accountPref = this.findPreference("account");
		if (AccountManager.getInstance().isLoggedIn()) {
			accountPref.setSummary(this.getString(R.string.logged_in));
		} else {
			accountPref.setSummary(this.getString(R.string.login_first));
		}
		refreshTask = new RefreshSummaryTask(Setting.this);
		AccountManager.getInstance().addListener(refreshTask);
		this.findPreference("version").setSummary(AppUtils.getVersionName());
		List<StorageVolume> volumes = StorageVolumes.get(this).listWritableVolumes();
		storagePref = (ListPreference) this.findPreference("storage");
		// A null list removes the storage entry altogether; an empty list keeps it with no
		// choices.
		if (volumes == null) {
			screen.removePreference(storagePref);
		} else {
			// ListPreference设置值
			String storagePath = PageCache.getStoragePath();
			// The summary shows the cache path, or the path the user saved earlier when there is
			// none; the value is set to the cache path either way, even when null.
			if (storagePath != null) {
				storagePref.setSummary(storagePath);
			} else {
				String userSetStorageVolumePath = PrefStore.getInstance().getString("cn.zalsazo.storevolumepath");
				storagePref.setSummary(userSetStorageVolumePath);
			}
			storagePref.setValue(storagePath);

			// ListPreference设置候选项
			String[] entries = new String[volumes.size()];
			String[] entryValues = new String[volumes.size()];
			if (volumes != null && volumes.size() > 0) {
				// Only volumes without a description take a number, so descriptions null, set,
				// null give the fallback labels numbered 1 and 2.
				int storage = 1;
				for (int i = 0; i < volumes.size(); ++i) {
					String desc = volumes.get(i).getDescription();
					if (desc == null) {
						desc = "存储" + storage;
						++storage;
					}
					// The list shows description:path but stores only the path, so the change
					// listener receives a bare path.
					entries[i] = desc + ":" + volumes.get(i).getPath();
					entryValues[i] = volumes.get(i).getPath();
				}
			}
			storagePref.setEntries(entries);
			storagePref.setEntryValues(entryValues);
			storagePref.setOnPreferenceChangeListener(new VolumePathChangeListener(Setting.this));
		}
	}

	@Override
	protected void onDestroy() {
		AccountManager.getInstance().removeListener(refreshTask);
		super.onDestroy();
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		if ("suggest".equals(preference.getKey())) {
			UMFeedbackService.setFeedBackListener(new FeedbackFormListener(this));
			UMFeedbackService.openUmengFeedbackSDK(this);
		} else if ("account".equals(preference.getKey())) {
			// Not logged in shows the login dialog; logged in opens the user centre.
			if (!AccountManager.getInstance().isLoggedIn()) {
				AccountManager.getInstance().showLoginDialog(this);
			} else {
				Intent intent = new Intent();
				intent.setClass(this, UserCenter.class);
				startActivity(intent);
			}
		} else if ("links".equals(preference.getKey())) {
			LinkAdapter adapter = LinkAdapter.getInstance(this);
			// The same adapter supplies the rows and handles their clicks.
			new AlertDialog.Builder(this).setTitle(R.string.follow_us).setAdapter(adapter, adapter).show();
		} else if ("share".equals(preference.getKey())) {
			AppUtils.shareImage(this, getString(R.string.app_share));
		} else if ("faq".equals(preference.getKey())) {
			String faq = this.getString(R.string.faq_detail);
			new AlertDialog.Builder(this).setPositiveButton(getString(R.string.okay), new DialogDismissListener(this)).setTitle(R.string.faq).setMessage(faq).show();
		}

		// Each branch only adds an action; every click still goes on to the default tree-click
		// handling.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
}
