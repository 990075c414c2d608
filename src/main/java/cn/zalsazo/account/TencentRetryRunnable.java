/*
 * Restarts TENCENT OAuth with the dialog as the auth listener; on success LoginDialog.onComplete
 * calls fetchTencentInfo again, and a repeat failure leads back here.
 */
package cn.zalsazo.account;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class TencentRetryRunnable
    implements Runnable
{

    TencentRetryRunnable(TencentAuthListener tencentAuthListener)
    {
      listener = tencentAuthListener;
    }

    @Override
    public final void run()
    {
      listener.service.doOauthVerify(listener.dialog.getContext(), SHARE_MEDIA.TENCENT, listener.dialog);
    }

    final TencentAuthListener listener;
}
