/*
 * Holds the app-wide login flag and runs registered Runnables whenever it is set. Login threads
 * and checkStoredLogin report results through notifyLoginState. isLoginValid asks the server first
 * and falls back to a re-login with the stored uid and md5password. Credentials live in PrefStore
 * under fixed keys; the login threads write them and logout clears them.
 */
package cn.zalsazo.account;

import android.content.Context;

import cn.zalsazo.common.PrefStore;
import cn.zalsazo.download.WebApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountManager
{
  
  /**
   * Keyed by each Runnable's hashCode; values are WeakReferences, so being registered alone does
   * not keep a listener alive.
   */
  Map listeners;
  private boolean loggedIn;
  static AccountManager instance;

  private AccountManager()
  {
    listeners = new HashMap();
    loggedIn = false;
  }

  public static AccountManager getInstance()
  {
	if(instance == null) instance = new AccountManager();
	return instance;
  }

  public final void showLoginDialog(Context context)
  {
    LoginDialog logindialog = new LoginDialog(context, new LoginCallbackImpl(this));
    logindialog.show();
  }

  public final void addListener(Runnable runnable)
  {
    // Registering the same Runnable twice replaces its entry, because the key is its hashCode.
    listeners.put(Integer.valueOf(runnable.hashCode()), new WeakReference(runnable));
  }

  public final void removeListener(Runnable runnable)
  {
    listeners.remove(Integer.valueOf(runnable.hashCode()));
  }

  public final void notifyLoginState(boolean flag)
  {
    loggedIn = flag;
    // Listeners run synchronously on the caller's thread, which for the login threads is a
    // background thread; cleared references are skipped but stay in the map.
    for(Iterator iterator = listeners.entrySet().iterator(); iterator.hasNext();)
    {
      java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
      Runnable runnable = (Runnable)((WeakReference)entry.getValue()).get();
      if(runnable != null)
        runnable.run();
    }
  }

  public final boolean isLoggedIn()
  {
	return loggedIn;
  }

  public final void checkStoredLogin()
  {
	PrefStore prefstore = PrefStore.getInstance();
    String uid;
    String md5Password;
    uid = prefstore.getString("cn.zalsazo.account.uid");
    md5Password = prefstore.getString("cn.zalsazo.account.md5password");
    
   if (uid == null || md5Password == null) {
        notifyLoginState(false);
        return;
    }
   List arraylist;
   arraylist = WebApi.autoLogin(uid, md5Password);
    // Success means the first element of the server list is "1"; a null list counts as failure, as
    // do missing stored values above.
    if (arraylist != null && "1".equals(arraylist.get(0))) {
        notifyLoginState(true);
    } else {
        notifyLoginState(false);
    }
  }

  public final boolean isLoginValid()
  {
    // When logged out it returns false without any network call.
    if (isLoggedIn()) {
        List arraylist;
        arraylist = WebApi.checkLogin();
        
        if (arraylist != null && "1".equals(arraylist.get(0))) {
            return true;
        } else {
            // A rejected session triggers one re-login from the stored credentials; that call's
            // notifyLoginState decides the isLoggedIn result below.
            checkStoredLogin();
            if (isLoggedIn()) {
                return true;
            }
        }
    }
    return false;
  }

  public final void logout()
  {
	if(!loggedIn) return;
	WebApi.exit(); 
	PrefStore prefstore = PrefStore.getInstance();
	prefstore.putString("cn.zalsazo.account.password", null);
    prefstore.putString("cn.zalsazo.account.uid", null);
    prefstore.putString("cn.zalsazo.account.md5password", null);
    notifyLoginState(false);
  }

}
