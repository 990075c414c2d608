/*
 * Fetches every home-screen section in turn on a background thread and hands each result to the
 * activity's dataHandler. Each Message's what is the hashCode of its Section constant, which lets
 * the handler tell the sections apart. The order of the sends fixes the order of arrival:
 * announcement, news, recommended, hot, latest short, latest.
 */
package cn.zalsazo;

import android.os.Message;

import cn.zalsazo.common.KeyValue;
import cn.zalsazo.imageloader.Article;
import cn.zalsazo.imageloader.Section;

final class LoadDataThread extends Thread
{

  LoadDataThread(MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    String announcement = MainActivity.fetchAnnouncement();
    // A null announcement sends no message at all, while every later section is sent whatever its
    // fetch returns.
    if(announcement != null)
    {
      Message message = activity.dataHandler.obtainMessage(Section.Announcement.hashCode(), announcement);
      activity.dataHandler.sendMessage(message);
    }
    KeyValue news[] = MainActivity.fetchNews();
    Message newsMessage = activity.dataHandler.obtainMessage(Section.News.hashCode(), news);
    activity.dataHandler.sendMessage(newsMessage);
    KeyValue recommended[] = MainActivity.fetchRecommended();
    Message recommendMessage = activity.dataHandler.obtainMessage(Section.Recommend.hashCode(), recommended);
    activity.dataHandler.sendMessage(recommendMessage);
    // The hot list uses the tab selected when this line runs, so a tab change during the fetch is
    // not reflected here.
    int tab = activity.currentTab;
    Article hot[] = MainActivity.fetchHot(tab);
    Message hotMessage = activity.dataHandler.obtainMessage(Section.Hot.hashCode(), hot);
    activity.dataHandler.sendMessage(hotMessage);
    Article latestShort[] = MainActivity.fetchLatestShort();
    Message latestShortMessage = activity.dataHandler.obtainMessage(Section.LatestShort.hashCode(), latestShort);
    activity.dataHandler.sendMessage(latestShortMessage);
    Article latest[] = MainActivity.fetchLatest();
    Message latestMessage = activity.dataHandler.obtainMessage(Section.Latest.hashCode(), latest);
    activity.dataHandler.sendMessage(latestMessage);
  }

  final MainActivity activity;
}
