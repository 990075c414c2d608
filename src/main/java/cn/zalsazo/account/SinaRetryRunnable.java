/*
 * Restarts SINA OAuth with the dialog as the auth listener, so a successful retry comes back
 * through LoginDialog.onComplete.
 */
package cn.zalsazo.account;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class SinaRetryRunnable
  implements Runnable
{

  SinaRetryRunnable(SinaAuthListener sinaAuthListener)
  {
    listener = sinaAuthListener;
  }

  @Override
  public final void run()
  {
    listener.service.doOauthVerify(listener.dialog.getContext(), SHARE_MEDIA.SINA, listener.dialog);
  }

  final SinaAuthListener listener;
}
