/*
 * Receives the SINA platform info requested from LoginDialog and passes its access_token and uid
 * to loginSina.
 */
package cn.zalsazo.account;

import com.umeng.socialize.controller.UMSocialService;

import java.util.Map;

final class SinaAuthListener
  implements com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener
{

  SinaAuthListener(LoginDialog loginDialog, UMSocialService umsocialservice)
  {
    dialog = loginDialog;
    service = umsocialservice;
  }

  @Override
  public final void onComplete(int i, Map map)
  {
    // Any status other than 200, or a null map, restarts OAuth through SinaRetryRunnable on
    // uiHandler's thread instead of reporting an error.
    if(i != 200 || map == null)
    {
      LoginDialog.uiHandler.post(new SinaRetryRunnable(this));
      return;
    } else
    {
      String accessToken = map.get("access_token").toString();
      String uid = map.get("uid").toString();
      dialog.loginSina(accessToken, uid);
      return;
    }
  }

  @Override
  public final void onStart()
  {
  }

  final LoginDialog dialog;
  final UMSocialService service;
}
