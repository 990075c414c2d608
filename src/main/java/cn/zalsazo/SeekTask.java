/*
 * Runnable that seeks the player's reader to a frame position when a reader exists. Any exception
 * shows a load error and finishes the activity.
 */
package cn.zalsazo;

final class SeekTask implements Runnable {
    SeekTask(RmfPlayerActivity playerActivity, int position) {
        this.activity = playerActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            if (this.activity.reader != null)
                this.activity.reader.seekFrame(position);
        } catch (Exception e) {
            RmfPlayerActivity.showError(activity,activity.getString(R.string.file_load_error));
            activity.finish();
        }
    }
    
    final RmfPlayerActivity activity;
    final int position;
}
