/*
 * Reloads only the hot list for the current tab on a background thread and sends it to dataHandler
 * tagged with Section.Hot's hashCode.
 */
package cn.zalsazo;

import android.os.Message;

import cn.zalsazo.imageloader.Article;
import cn.zalsazo.imageloader.Section;

final class LoadHotThread extends Thread
{

  LoadHotThread(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    // The tab is read before the slow fetch so it can be compared afterwards; e.g. fetch for tab
    // 1, user moves to tab 2, result dropped.
    int requestedTab;
    synchronized(this)
    {
      requestedTab = activity.currentTab;
    }
    Article hot[] = MainActivity.fetchHot(requestedTab);
    // Only deliver the result if the tab did not change meanwhile
    synchronized(this)
    {
      if(requestedTab == activity.currentTab)
      {
        Message message = activity.dataHandler.obtainMessage(Section.Hot.hashCode(), hot);
        activity.dataHandler.sendMessage(message);
      }
    }
  }

  final MainActivity activity;
}
