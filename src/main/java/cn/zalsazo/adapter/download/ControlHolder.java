/*
 * Finds and caches the player control views of one item view: the title, previous and next
 * buttons, progress bar, and time and count text. Each getter looks up its id on the first call
 * and reuses the reference afterwards. A lookup that returns null is tried again on the next call.
 */
package cn.zalsazo.adapter.download;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalsazo.R;

public final class ControlHolder
{

  private TextView titleView;

  private ImageButton prevButton;

  private ImageButton nextButton;

  private ProgressBar progressBar;

  private TextView timeView;

  private TextView countView;

  /**
   * This field is not final, but views cached before any reassignment stay bound to the old view.
   */
  View itemView = null;

  public ControlHolder(View view)
  {
    itemView = view;
  }

  public final TextView getTitleView()
  {
    if (titleView == null)
    {
      titleView = (TextView) itemView.findViewById(R.id.curr_play_name);
    }
    return titleView;
  }

  public final ImageButton getPrevButton()
  {
    if (prevButton == null)
    {
      prevButton = (ImageButton) itemView.findViewById(R.id.btn_play_prev);
    }
    return prevButton;
  }

  public final ImageButton getNextButton()
  {
    if (nextButton == null)
    {
      nextButton = (ImageButton) itemView.findViewById(R.id.btn_play_next);
    }
    return nextButton;
  }

  public final ProgressBar getProgressBar()
  {
    if (progressBar == null)
    {
      progressBar = (ProgressBar) itemView.findViewById(R.id.curr_play_seekbar);
    }
    return progressBar;
  }

  public final TextView getTimeView()
  {
    if (timeView == null)
    {
      timeView = (TextView) itemView.findViewById(R.id.curr_play_time);
    }
    return timeView;
  }

  public final TextView getCountView()
  {
    if (countView == null)
    {
      countView = (TextView) itemView.findViewById(R.id.curr_play_count);
    }
    return countView;
  }
}
