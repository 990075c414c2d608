/*
 * Runs player UI work that other threads request, choosing the action by msg.what. Code 0 shows
 * the page, 1 sets or hides a message, 4 shows a long toast, 5 moves to the next chapter and 6
 * hints at the first or last page. Codes not handled are dropped.
 */
package cn.zalsazo;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.zalsazo.adapter.cache.CartoonCache;
import cn.zalsazo.adapter.download.BaseItem;

/**
 * The {@link Handler} in charge of processing message from other threads to perform UI worker job.
 */
final class PlayerHandler extends Handler {
    
    final RmfPlayerActivity activity;
    
    PlayerHandler(RmfPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
                
            case 0: {
                // obj must be an Integer page index, as SendMessageThread sends it.
                activity.showPage((Integer) msg.obj);
            }
                break;
            
            case 1: {
                // Nothing happens when the message view is not set.
                if (activity.messageView != null) {
                    // A null obj empties and hides the message view; any other object is shown
                    // through its toString.
                    if (msg.obj == null) {
                        activity.messageView.setVisibility(View.GONE);
                        activity.messageView.setText("");
                    } else {
                        activity.messageView.setText(msg.obj.toString());
                        activity.messageView.setVisibility(View.VISIBLE);
                    }
                }
            }
                break;
                
                case 4:
                // obj must be non-null.
                Toast.makeText(activity.getApplicationContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
                break;
            
            case 5:
                // Dropped when the activity is not active, so no dialog or chapter change reaches
                // an inactive reader.
                if (activity.active) {
                    BaseItem item = (BaseItem) msg.obj;
                    CartoonCache cartoonCache = CartoonCache.getInstance();
                    // A non-null path that does not start with "http" makes the user confirm
                    // before it opens. A null path or one starting with "http" goes to openChapter
                    // at once.
                    String url = cartoonCache.getPath(item.fileId);
                    if (url != null && !url.startsWith("http")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Not cancellable, so the dialog closes only through one of its two
                        // buttons.
                        builder.setCancelable(false);
                        builder.setTitle(R.string.openNextFileConfirm);
                        builder.setNegativeButton(R.string.cancelLabel, new NextChapterCancelListener(this));
                        builder.setPositiveButton(R.string.sureLabel, new OpenNextChapterListener(this, url));
                        builder.show();
                    } else {
                        activity.openChapter(item);
                    }
                }
                break;
            
            case 6: {
                // Page index 0 gets the first-page hint; any other index is treated as the last
                // page.
                if (activity.pageIndex == 0) {
                    // Each toast is built on first use and reused afterwards.
                    if (activity.firstPageToast == null) {
                        String s = activity.getString(R.string.firstHint);
                        activity.firstPageToast = Toast.makeText(activity.getApplicationContext(), s, Toast.LENGTH_SHORT);
                    }
                    activity.firstPageToast.show();
                } else {
                    if (activity.lastPageToast == null) {
                        String s = activity.getString(R.string.lastHint);
                        activity.lastPageToast = Toast.makeText(activity.getApplicationContext(), s, Toast.LENGTH_SHORT);
                    }
                    activity.lastPageToast.show();
                }
            }
                break;
            default:
                break;
        }
    }
}
