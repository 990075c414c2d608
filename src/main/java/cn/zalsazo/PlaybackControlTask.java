/*
 * Runnable that applies one playback command to the player. Action 0 toggles pause, action 1
 * starts, restarts or leaves auto-scrolling depending on playState, and action 2 stops it.
 * controlBusy is held while it runs, and the view is refreshed afterwards while the activity is
 * running.
 */
package cn.zalsazo;

import java.io.IOException;

final class PlaybackControlTask implements Runnable {
	PlaybackControlTask(final RmfPlayerActivity playerActivity, final int action) {
		this.activity = playerActivity;
		this.action = action;
	}

	@Override
	public final void run() {
		try {
			// Set before the disabled check so that the finally block clears it on every exit.
			activity.controlBusy = true;
			if (activity.controlDisabled) {
				return;
			}
			if (this.action == 0) {
				if (activity.paused) {
					// Resuming wakes one thread waiting on the shared pauseLock; pausing only sets
					// the flag.
					synchronized (RmfPlayerActivity.pauseLock) {
						activity.paused = false;
						RmfPlayerActivity.pauseLock.notify();
					}
				} else {
					activity.paused = true;
				}
			}
			if (activity.playState != 2) {
				if (this.action == 1) {
					// From state 1 this starts auto-scrolling in state 2. With a restart pending
					// or in state 3, it returns to state 1 only if restartAutoScroll succeeds.
					if ((!activity.restartNeeded) && (activity.playState != 3)) {
						if (activity.playState == 1) {
							activity.playState = 2;
							activity.autoScrolling = true;
							activity.paused = false;
							RmfPlayerActivity.startAutoScroll(activity);
						}
						return;
					}
					if (!activity.restartAutoScroll()) {
						return;
					}
					activity.playState = 1;
					return;
				}
				if ((this.action == 2) && activity.stopAutoScroll()) {
					activity.playState = 1;
				}
				return;
			}
			// In state 2, action 1 ends auto-scrolling, aims the canvas at the previous node (or
			// else the next) and enters state 3, unless a transition is pending.
			if (this.action == 1) {
				if (!activity.transitionPending) {
					activity.autoScrolling = false;
					activity.paused = false;
	
					if (activity.currentNode.previous != null) {
						final int x = activity.currentNode.previous.getOriginX();
						final int y = activity.currentNode.previous.getOriginY();
						final int width = activity.currentNode.previous.visibleWidth();
						final int height = activity.currentNode.previous.visibleHeight();
						if (height > 0 && width > 0) {
							// E.g. height 800 and width 400 give a scale of 2.0.
							activity.canvas.setAniScale(height / (width * 1.0)); // 当缩放的值
						} else {
							activity.canvas.setAniScale(1.0D); // 正常布局
						}
						activity.canvas.setOffset(x, y);
					} else if (activity.currentNode.next != null) {
						final int x = activity.currentNode.next.getOriginX();
						final int y = activity.currentNode.next.getOriginY();
						final int width = activity.currentNode.next.visibleWidth();
						final int height = activity.currentNode.next.visibleHeight();
						if (height > 0 && width > 0) {
							activity.canvas.setAniScale(height / (width * 1.0));
						} else {
							activity.canvas.setAniScale(1.0D);
						}
						activity.canvas.setOffset(x, y);
					}
	
					activity.playState = 3;
				}
				activity.transitionPending = false;
			}
		} catch (final IOException e) {
			RmfPlayerActivity.showError(activity,activity.getString(R.string.file_load_error));
			activity.finish();
			return;
		} catch (Throwable throwable) {
			return;
		} finally {
			activity.controlBusy = false;
			if (activity.running) {
				activity.refreshView();
			}
		}

	}

	final RmfPlayerActivity activity;
	final int action;
}
