/*
 * Walks the current page's ScrollNode chain on its own thread. Once per frameInterval it moves the
 * canvas to each node's position and scales it to the node's visible height over width. Each step
 * calls advance with the speed factor. When advance hands back a different node, transitionPending
 * is raised, and the next pass waits until another thread clears it; RmfPlayerActivity.onIdle does
 * that each idle second. The walk stops when autoScrolling clears, when the chain runs out or when
 * anything is thrown, and every exit clears scrollThreadActive.
 */
package cn.zalsazo;

final class AutoScrollTask implements Runnable {
	/**
	 * Start time of the last frame; the frame-interval wait measures from it.
	 */
	long lastTime;

	AutoScrollTask(final RmfPlayerActivity playerActivity) {
		this.activity = playerActivity;
		// Starts one second in the past so the first frame does not wait out the frame interval.
		this.lastTime = (System.currentTimeMillis() - 1000L);
	}

	@Override
	public final void run() {
		int lastX = this.activity.canvas.getOffsetX();
		int lastY = this.activity.canvas.getOffsetY();
		try {
			ScrollNode previousNode = null;
			// Starts unblocked, so the first node is shown without waiting for an idle second.
			this.activity.transitionPending = false;
			boolean stillContinued = false;
			int curY = lastY;
			int curX = lastX;
			while (activity.autoScrolling) {
				// Running out of nodes ends playback: state 3, scrolling off, and the canvas left
				// at the last position.
				if (activity.currentNode == null) {
					activity.playState = 3;
					activity.autoScrolling = false;
					activity.canvas.setOffset(curX, curY);
					return;
				}
				// 当移动节点和智能滚动节点从出现位置已经超过0.8的size时将连标志位置位表明连移
				if ((Math.abs(lastX - curX) >= 0.8D * activity.viewport.getWidth())
						&& (activity.currentNode.isMovable()) && (!stillContinued)) {
					activity.transitionPending = true;
				}

				// Same 0.8-viewport threshold as above, applied vertically against the viewport
				// height.
				if ((Math.abs(lastY - curY) >= 0.8D * activity.viewport.getHeight())
						&& (activity.currentNode.isMovable()) && (!stillContinued)) {
					activity.transitionPending = true;
				}
				// 等待切换结束
				if (activity.transitionPending) {
					// Polls in 1 ms steps until another thread clears transitionPending; nothing
					// in this loop clears it.
					while (activity.transitionPending) {
						Thread.sleep(1L);
					}
					// After a wait, lastX catches up with curX, so the next horizontal distance is
					// measured from where the new node began.
					lastX = curX;
				} else {
					// Without a wait, curY is reset to lastY so the vertical check compares
					// against the previous step.
					curY = lastY;
				}
	
				curX = activity.currentNode.getPosX();
				final int posY = activity.currentNode.getPosY();
				final int visibleheight = activity.currentNode.visibleHeight();
				final int visiblewidth = activity.currentNode.visibleWidth();

				// Scale is visible height over visible width: 300 and 600 give 0.5. A non-positive
				// size falls back to 1.
				if (visibleheight > 0 && visiblewidth > 0) {
					activity.canvas.setAniScale(visibleheight
							/ (visiblewidth * 1.0));
				} else {
					activity.canvas.setAniScale(1.0D);
				}
				// 控制每一帧的间隔
				while (System.currentTimeMillis() - this.lastTime < activity.frameInterval) {
					Thread.sleep(1L);
				}
				lastTime = System.currentTimeMillis();
				// While paused, this thread blocks on pauseLock until PlaybackControlTask notifies
				// it. autoScrolling is checked after waking, so a stop issued during the pause
				// exits the loop.
				if (activity.paused) {
					synchronized (RmfPlayerActivity.pauseLock) {
						// Checked again under the lock: an unpause that came first has already notified.
						if (activity.paused)
							RmfPlayerActivity.pauseLock.wait();
					}
				}
				if (!activity.autoScrolling) {
					break;
				}

				// Once the next node's origin is within one viewport of the position,
				// stillContinued turns off the 0.8-viewport checks until the node changes.
				if ((!stillContinued)
						&& (activity.currentNode.next != null)
						&& (Math.abs(lastX - activity.currentNode.next.getOriginX()) <= activity.viewport
								.getWidth())
						&& (Math.abs(curY - activity.currentNode.next.getOriginY()) <= activity.viewport
								.getHeight()))
					stillContinued = true;

				// The canvas moves to the node's x and to the y read before advance, so the frame
				// shows the node's current position.
				activity.canvas.setOffset(curX, posY);
				previousNode = activity.currentNode;
				// advance may return another node or null. A change raises transitionPending so
				// the next pass waits, and resets stillContinued.
				activity.currentNode = previousNode.advance(RmfPlayerActivity.speedFactor(activity.speedIndex));
				if (activity.currentNode != previousNode) {
					activity.transitionPending = true;
					stillContinued = false;
				}
				lastY = curY;
				curY = posY;
			}// end of while loop
		} catch (final Throwable throwable) {
			activity.playState = 3;
			activity.autoScrolling = false;
		}finally {
			// Cleared in finally, so every exit path marks the scroll thread as gone.
			activity.scrollThreadActive = false;
		}
	}

	final RmfPlayerActivity activity;
}
