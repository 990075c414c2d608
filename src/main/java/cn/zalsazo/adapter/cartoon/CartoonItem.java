/*
 * Holds one list entry's text fields and acts as the click listener for its row's cover and read
 * button, forwarding each click to the hosting MainActivity.
 */
package cn.zalsazo.adapter.cartoon;

import android.view.View;

import cn.zalsazo.MainActivity;

/**
 * 列表项目中文章
 */
public final class CartoonItem implements View.OnClickListener
{
  /**
   * CartoonAdapter uses this value as the image URL and as the cover's tag, and onClick builds the
   * click tag from it.
   */
  private String id;

  /** 动漫标题 */
  private String title;

  /** 连载到 */
  private String author;

  /** 更新时间 */
  private String updateTime;

  /** 动漫简介 */
  private String summary;

  public final String getId()
  {
    return id;
  }

  public final void setId(String id)
  {
    this.id = id;
  }

  public final String getTitle()
  {
    return title;
  }

  public final void setTitle(String title)
  {
    this.title = title;
  }

  public final String getAuthor()
  {
    return author;
  }

  public final void setAuthor(String author)
  {
    this.author = author;
  }

  public final String getUpdateTime()
  {
    return updateTime;
  }

  public final void setUpdateTime(String updateTime)
  {
    this.updateTime = updateTime;
  }

  public final String getSummary()
  {
    return summary;
  }

  public final void setSummary(String summary)
  {
    this.summary = summary;
  }

  @Override
  public final void onClick(View view)
  {
    // Casts the view's context, so the clicked view must live inside a MainActivity or this throws
    // ClassCastException.
    MainActivity mainActivity = (MainActivity) view.getContext();

    // 设置标记
    view.setTag("CARTOON" + id);
    // MainActivity sees the view tagged "CARTOON" plus id, for example "CARTOON42" for id 42. On
    // the cover, this replaces the URL tag that AdapterImageCallback searches for until getView
    // tags it again.
    mainActivity.onClick(view);
  }
}
