/*
 * Receives the TENCENT platform info requested by LoginDialog.fetchTencentInfo and starts
 * TencentLoginThread with the access_token and openid taken from it.
 */
package cn.zalsazo.account;

import com.umeng.socialize.controller.UMSocialService;

import java.util.Map;

final class TencentAuthListener
  implements com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener
{

  @Override
  public final void onComplete(int i, Map map)
  {
    // A status other than 200, or a null map, posts TencentRetryRunnable to repeat OAuth rather
    // than reporting a failure.
    if(i != 200 || map == null)
    {
      LoginDialog.uiHandler.post(new TencentRetryRunnable(this));
      return;
    } else
    {
      String accessToken = map.get("access_token").toString();
      String openId = map.get("openid").toString();
      (new TencentLoginThread(dialog, accessToken, openId)).start();
      return;
    }
  }

  @Override
  public final void onStart()
  {
  }

  TencentAuthListener(LoginDialog logindialog, UMSocialService umsocialservice)
  {
    dialog = logindialog;
    service = umsocialservice;
  }

  final LoginDialog dialog;
  final UMSocialService service;
}
