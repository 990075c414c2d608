/*
 * Run on the UI thread after a successful login check; performs the activity's pending action.
 */
package cn.zalsazo;

final class LoginSuccessRunnable
  implements Runnable
{

  LoginSuccessRunnable(CheckLoginThread thread)
  {
    checkThread = thread;
  }

  @Override
  public final void run()
  {
    checkThread.activity.pendingAction.perform();
  }

  final CheckLoginThread checkThread;
}
