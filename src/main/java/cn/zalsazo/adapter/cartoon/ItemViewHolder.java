package cn.zalsazo.adapter.cartoon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalsazo.R;

/**
 * Caches a row's child views so each findViewById runs once per holder. Each getter looks up its
 * view on the first call and returns the stored reference afterwards. A lookup that returns null
 * is not cached and is repeated on the next call.
 */
public final class ItemViewHolder
{

  // 图片
  private ImageView cover;

  // 标题
  private TextView title;

  // 作者
  private TextView authorView;

  /** 简介 */
  private TextView summaryView;

  /** 更新时间 */
  private TextView updateTimeView;

  /** 阅读按钮 */
  private Button actionButton;

  private View itemView;

  /**
   * The view must be the inflated row layout that contains these ids.
   */
  public ItemViewHolder(View view)
  {
    itemView = view;
  }

  public final ImageView getCover()
  {
    if (cover == null)
    {
      cover = (ImageView) itemView.findViewById(R.id.cover);
    }
    return cover;
  }

  public final TextView getTitle()
  {
    if (title == null)
    {
      title = (TextView) itemView.findViewById(R.id.toptext);
    }
    return title;
  }

  public final TextView getAuthor()
  {
    if (authorView == null)
    {
      // The ids do not follow the getter names: author text goes to updateSection, summary to
      // updateDay, and update time to clickCount. Any renaming must keep these pairs in step with
      // the layout.
      authorView = (TextView) itemView.findViewById(R.id.updateSection);
    }
    return authorView;
  }

  public final TextView getSummary()
  {
    if (summaryView == null)
    {
      summaryView = (TextView) itemView.findViewById(R.id.updateDay);
    }
    return summaryView;
  }

  public final TextView getUpdateTime()
  {
    if (updateTimeView == null)
    {
      updateTimeView = (TextView) itemView.findViewById(R.id.clickCount);
    }
    return updateTimeView;
  }

  public final Button getActionButton()
  {
    if (actionButton == null)
    {
      actionButton = (Button) itemView.findViewById(R.id.read);
    }
    return actionButton;
  }
}
