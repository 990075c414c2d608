/*
 * Login and sign-up dialog that also offers SINA and TENCENT sign-in through the Umeng social SDK.
 * onCreate binds the views and routes every button to onClick. onClick switches the two forms or
 * starts a worker thread for the network call. Those threads read the input fields and report back
 * through showToast, showError and DismissRunnable, all posted to the static uiHandler. The dialog
 * itself is the UMAuthListener for OAuth; onComplete continues with a platform-info fetch or a
 * third-party login.
 */
package cn.zalsazo.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import cn.zalsazo.R;
import cn.zalsazo.common.PrefStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.ArrayList;

public final class LoginDialog extends Dialog
  implements android.view.View.OnClickListener, SocializeListeners.UMAuthListener
{

  public LoginDialog(Context context, LoginCallback logincallback)
  {
    // View fields stay null until onCreate runs when the dialog is first shown.
    super(context, R.style.ContentOverlay);
    toast = null;
    callback = logincallback;
  }

  final void showToast(String s)
  {
    // Callable from worker threads: a ToastRunnable on uiHandler's thread shows the text.
    uiHandler.post(new ToastRunnable(this, s));
  }

  /**
   * Starts the server login with a SINA token and uid off the UI thread; both onComplete and
   * SinaAuthListener call it.
   */
  final void loginSina(String accessToken, String uid)
  {
    (new SinaLoginThread(this, accessToken, uid)).start();
  }

  /**
   * TencentAuthListener takes the token and openid from the result and starts TencentLoginThread,
   * or it retries OAuth on failure.
   */
  private void fetchTencentInfo()
  {
    UMSocialService umsocialservice = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
    umsocialservice.getPlatformInfo(getContext(), SHARE_MEDIA.TENCENT, new TencentAuthListener(this, umsocialservice));
  }

  /**
   * Passing null hides the error line.
   */
  final void showError(String s)
  {
    uiHandler.post(new ErrorTextRunnable(this, s));
  }

  @Override
  public final void onCancel(SHARE_MEDIA share_media)
  {
  }

  @Override
  public final void onClick(View view)
  {
    // Any click first clears the previous error.
    showError(null);
    if(view == loginTab)
    {
      // The active tab is disabled so it reads as selected; child 0 is the login form, child 1 the
      // sign-up form.
      loginTab.setEnabled(false);
      registerTab.setEnabled(true);
      formSwitcher.setDisplayedChild(0);
    } else
    if(view == registerTab)
    {
      loginTab.setEnabled(true);
      registerTab.setEnabled(false);
      formSwitcher.setDisplayedChild(1);
    } else
    if(view == registerButton)
      (new RegisterThread(this)).start();
    else
    if(view == loginButton)
      (new LoginThread(this)).start();
    else
    if(view == sinaButton)
    {
      UMSocialService umsocialservice = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
      // An already authorized SINA account goes straight to fetching platform info; otherwise
      // OAuth runs first and its result arrives in onComplete.
      if(UMInfoAgent.isOauthed(getContext(), SHARE_MEDIA.SINA))
        umsocialservice.getPlatformInfo(getContext(), SHARE_MEDIA.SINA, new SinaAuthListener(this, umsocialservice));
      else
        umsocialservice.doOauthVerify(getContext(), SHARE_MEDIA.SINA, this);
    } else
    if(view == tencentButton)
    {
      UMSocialService tencentService = UMServiceFactory.getUMSocialService("cn.zalsazo", RequestType.SOCIAL);
      // TENCENT is split the same way: it fetches the info directly, or it authorizes first and
      // continues in onComplete.
      if(UMInfoAgent.isOauthed(getContext(), SHARE_MEDIA.TENCENT))
        fetchTencentInfo();
      else
        tencentService.doOauthVerify(getContext(), SHARE_MEDIA.TENCENT, this);
    } else
    if(view == closeButton || view == laterButton)
      dismiss();
  }

  @Override
  public final void onComplete(Bundle bundle, SHARE_MEDIA share_media)
  {
    if(share_media == SHARE_MEDIA.SINA)
    {
      // For SINA the bundle must carry a non-empty access_key; e.g. a null bundle or an empty key
      // only shows the oauthVerifyError toast.
      if(bundle == null || TextUtils.isEmpty(bundle.getString("access_key")))
      {
        showToast(getContext().getString(R.string.oauthVerifyError));
        return;
      } else
      {
        String accessKey = bundle.get("access_key").toString();
        String uid = bundle.get("uid").toString();
        loginSina(accessKey, uid);
        return;
      }
    }
    if(share_media == SHARE_MEDIA.TENCENT)
    {
      // For TENCENT any non-null bundle is accepted and the token is fetched afterwards; other
      // platforms fall through with no effect.
      if(bundle == null)
      {
        showToast(getContext().getString(R.string.oauthVerifyError));
        return;
      } else
      {
        fetchTencentInfo();
        return;
      }
    }
  }

  @Override
  protected final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.login);
    setCanceledOnTouchOutside(true);
    loginTab = (Button)findViewById(R.id.btn_group_login);
    registerTab = (Button)findViewById(R.id.btn_group_signup);
    loginTab.setOnClickListener(this);
    registerTab.setOnClickListener(this);
    formSwitcher = (ViewSwitcher)findViewById(R.id.viewSwitcher);
    // The dialog always opens on the login form.
    formSwitcher.setDisplayedChild(0);
    usernameInput = (EditText)findViewById(R.id.login_username);
    passwordInput = (EditText)findViewById(R.id.login_password);
    regUsernameInput = (EditText)findViewById(R.id.signup_username);
    regPasswordInput = (EditText)findViewById(R.id.signup_password);
    regPasswordConfirmInput = (EditText)findViewById(R.id.signup_repassword);
    errorText = (TextView)findViewById(R.id.txt_error_message);
    PrefStore prefstore = PrefStore.getInstance();
    // Prefills the login form from the saved username and password; either may be absent.
    String savedUsername = prefstore.getString("cn.zalsazo.account.username");
    String savedPassword = prefstore.getString("cn.zalsazo.account.password");
    if(savedUsername != null)
      usernameInput.setText(savedUsername);
    if(savedPassword != null)
      passwordInput.setText(savedPassword);
    registerButton = (Button)findViewById(R.id.btn_signup);
    registerButton.setOnClickListener(this);
    loginButton = (Button)findViewById(R.id.btn_login);
    loginButton.setOnClickListener(this);
    genderSpinner = (Spinner)findViewById(R.id.signup_gender);
    // Position 0 is the select prompt and 1 and 2 are the genders; RegisterThread sends the
    // position unchanged, so the server receives 0, 1 or 2.
    ArrayList arraylist = new ArrayList();
    arraylist.add(getContext().getString(R.string.select));
    arraylist.add(getContext().getString(R.string.male));
    arraylist.add(getContext().getString(R.string.female));
    ArrayAdapter arrayadapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, arraylist);
    genderSpinner.setAdapter(arrayadapter);
    sinaButton = (ImageButton)findViewById(R.id.sina_login);
    sinaButton.setOnClickListener(this);
    tencentButton = (ImageButton)findViewById(R.id.qq_login);
    tencentButton.setOnClickListener(this);
    closeButton = (Button)findViewById(R.id.btn_login_back);
    closeButton.setOnClickListener(this);
    laterButton = (Button)findViewById(R.id.btn_signup_back);
    laterButton.setOnClickListener(this);
  }

  @Override
  public final void onError(SocializeException socializeexception, SHARE_MEDIA share_media)
  {
  }

  @Override
  public final void onStart(SHARE_MEDIA share_media)
  {
  }

  EditText usernameInput;
  EditText passwordInput;
  EditText regUsernameInput;
  EditText regPasswordInput;
  EditText regPasswordConfirmInput;
  Button loginTab;
  Button registerTab;
  ViewSwitcher formSwitcher;
  ImageButton tencentButton;
  ImageButton sinaButton;
  Button loginButton;
  Button registerButton;
  Button closeButton;
  Spinner genderSpinner;
  Button laterButton;
  LoginCallback callback;
  TextView errorText;
  /**
   * Created lazily by ToastRunnable and reused, so a new message updates the same toast.
   */
  Toast toast;
  /**
   * Static and created when the class is initialized, so it is bound to that thread's Looper;
   * every posted runnable runs there.
   */
  static Handler uiHandler = new Handler();

}
