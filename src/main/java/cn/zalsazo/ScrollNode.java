/*
 * Linked list of viewport keyframes over a comic page. Each node holds a target origin, a frame
 * size and a scale base. advance() moves the current position toward the next node's origin: it
 * first zooms until the frame ratio matches the next node, then pans on both axes. Step sizes are
 * computed lazily from the distance to the next node and the speeds. insert and setAnchor place
 * origins by an alignment mode.
 */
package cn.zalsazo;

import android.graphics.Point;

/**
 * 漫画显示List的每一个节点，每个Node中都有指向邻居节点的指针
 */
public final class ScrollNode {
	/**
	 * Page size in unscaled units; scaledWidth and scaledHeight convert it by width/baseSize.
	 */
	private int maxHeight;
	private int maxWidth;

	private int originX;// 窗口左上角相对于图片原点在X坐标上的移动量
	private int originY;// 窗口左上角相对于图片原点在Y坐标上的移动量

	private int posX;// 真正的的X坐标值
	private int posY;// 真正的Y坐标值

	private int width;// 移动frame的实际长度
	private int height;// 移动frame的实际高度

	public int depth;
	
	private int stepY;
	private int stepX;
	private int speed;// 移动速度
	private int stepZoom;

	/**
	 * Zoom progress. It starts at baseSize and moves by zoom steps until travelled/width passes
	 * the next node's baseSize/width.
	 */
	private int travelled;
	private int baseSize;

	private int offsetX;
	private int offsetY;
	
	public ScrollNode next;
	public ScrollNode previous;
	public boolean locked;// 缩放完成后为true，之后开始移动

	final RmfPlayerActivity activity;

	public ScrollNode(final RmfPlayerActivity playerActivity, final int offsetX, final int offsetY,
			int width, int height, int maxWidth, int maxHeight,
			int baseSize) {
		this.width = 0;
		this.height = 0;
		this.travelled = 0;
		this.locked = false;
		this.maxWidth = 0;
		this.maxHeight = 0;
		this.originX = -1;
		this.offsetX = 0;
		this.offsetY = 0;
		this.originY = -1;
		this.baseSize = 0;
		this.posX = -1;
		this.posY = -1;
		this.speed = 0;
		this.stepY = -1;
		this.stepX = -1;
		this.stepZoom = -1;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.width = width;
		this.height = height;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.baseSize = baseSize;
		this.travelled = this.baseSize;
		this.activity = playerActivity;
	}

	/**
	 * Per-tick X step toward the next node: the cached step times factor, negated when the next
	 * origin is at or left of this one. It is 0 when there is no next node or no X movement.
	 */
	private int stepX(final float factor) {
		int step = 0;
		if (this.next != null) {
			if (this.stepX == -1) {//重新计算X方向的上走了多远
				recalcSteps();
			}
			if (this.stepX != 0) {
				//根据不同的比例，选择X轴的控制速度
				step = (int) (this.stepX * factor);
				// E.g. a cached step of 6 with factor 0.1 truncates to 0 and is raised to 1, so
				// the motion never stalls.
				if (step <= 0) {
					step = 1;
				}
				if (this.next.originX <= this.originX) {
					step = -step;
				}
			}
		}
		return step;
	}

	private int stepY(final float factor) {
		int step = 0;
		if (this.next != null) {
			if (this.stepY == -1) {
				recalcSteps();
			}
			if (this.stepY != 0) {
				step = (int) (this.stepY * factor);
				if (step <= 0) {
					step = 1;
				}
				if (this.next.originY <= this.originY) {
					step = -step;
				}
			}
		}
		return step;
	}

	/**
	 * Mode 4 centres the frame on the scaled page. Otherwise each axis centres when the frame
	 * fits. When the frame is wider, modes 0 and 3 keep left at 0 and the others align the far
	 * edge. When it is taller, modes 0 and 1 keep top at 0 and the others align the bottom.
	 * Offsets are subtracted last.
	 */
	private Point anchorPoint(final int mode) {
		int y = 0;
		Point point;
		if (mode == 4) {
			int x = (scaledWidth() - this.width) / 2 - this.offsetX;
			y = (scaledHeight() - this.height) / 2 - this.offsetY;
			point = new Point(x, y);
		} else {
			int left;
			if (this.width > scaledWidth()) {
				left = 0;
				if ((mode != 3) && (mode != 0)) {
					left = scaledWidth() - this.width;
				}
			} 
			else {
				left = (scaledWidth() - this.width) / 2;
			}
			int top = 0;
			if (this.height > scaledHeight()) {
				if ((mode != 0) && (mode != 1)) {
					top = scaledHeight() - this.height;
				}
			} else {
				top = (scaledHeight() - this.height) / 2;
			}
			point = new Point(left - this.offsetX, top - this.offsetY);
		}
		return point;
	}

	private void setOriginX(final int value) {
		this.originX = value;
		this.posX = value;
	}

	private void setOriginY(final int value) {
		this.originY = value;
		this.posY = value;
	}

	private ScrollNode copy() {
		ScrollNode node = new ScrollNode(this.activity, this.offsetX,
				this.offsetY, this.width, this.height, this.maxWidth,
				this.maxHeight, this.baseSize);
		node.setOriginX(this.originX);
		node.setOriginY(this.originY);
		node.depth = this.depth;
		node.setSpeed(this.speed);
		return node;
	}

	/**
	 * E.g. maxHeight 2000, width 500 and baseSize 1000 give 1000; integer division truncates.
	 */
	private int scaledHeight() {
		return this.maxHeight * this.width / this.baseSize;
	}

	private int scaledWidth() {
		return this.maxWidth * this.width / this.baseSize;
	}

	/**
	 * Returns 0 when the two nodes' baseSize/width ratios differ by under 0.001. Otherwise it
	 * returns stepZoom, positive when the next ratio is larger.
	 */
	private int computeZoom() {
		int zoom = 0;
		final double nextRatio = (double) this.next.baseSize / this.next.width;
		final double ratio = (double) this.baseSize / this.width;
		if (Math.abs(nextRatio - ratio) < 0.001D)
			zoom = 0;
		else {
			if (this.stepZoom == -1) {
				recalcSteps();
			}
			if ((this.next.baseSize / (1.0D * this.next.width)) > (this.baseSize / (1.0D * this.width))) {
				zoom = this.stepZoom;
			} else {
				zoom = -this.stepZoom;
			}
		}
		return zoom;
	}

	// 没有前驱或前驱指向自身，且有后继
	private boolean isTail() {
		if ((previous==null) && (next!=null)){
			return true;
		}else if ((previous==this) && (next!=null)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * An axis counts as moving only when the frame exceeds the page on that axis or the node is a
	 * tail; with no next node every step is 0.
	 */
	private void recalcSteps() {
		if (this.next == null) {
			this.stepY = 0;
			this.stepX = 0;
			this.stepZoom = 0;
		} else {
			int dx;
			if ((this.width > this.maxWidth) || (isTail())) {
				dx = Math.abs(this.next.originX - this.originX);
			} else {
				dx = 0;
			}
			 final int dy;
			if ((this.height > this.maxHeight) || (isTail())) {
				dy = Math.abs(this.next.originY - this.originY);
			} else {
				dy = 0;
			}
			// E.g. next.baseSize 1200, both widths 400, baseSize 1000 and speed 10 give 200*18/110
			// = 32.
			stepZoom = Math.abs(this.next.baseSize * this.width	/ this.next.width - this.baseSize) * 18 / (this.speed * 11);
			
			final int tmpSpeedX = this.speed;
			int tmpSpeedY = this.activity.scrollSpeed;
			
			// The longer axis gets full speed and the other a proportional share of at least 1.
			// E.g. dx 300, dy 100 and speed 6 give stepX 6 and stepY 2. When vertical, stepY uses
			// the activity's scrollSpeed.
			if (dy > dx) {//选择垂直方向的移动
				this.stepY = tmpSpeedY;
				if (dy > 0) {
					this.stepX = dx * tmpSpeedX / dy;
					if (this.stepX <= 0){
						this.stepX = 1;
					}
				} else {
					this.stepX = 1;
				}
			} else {// 选择水平方向的移动
				this.stepX = tmpSpeedX;
				if (dx > 0) {
					this.stepY = dy * tmpSpeedX / dx;
					if (this.stepY <= 0){
						this.stepY = 1;
					}
				} else {
					this.stepY = 1;
				}
			}
			
			// Axes whose origins already match never move, overriding the minimum of 1.
			if (this.originX == this.next.originX){
				this.stepX = 0;
			}
			if (this.originY == this.next.originY){
				this.stepY = 0;
			}
		}
	}

	/**
	 * One animation tick: finds the first node from here that still moves, then either zooms it
	 * while it is unlocked or pans its position once it is locked. Returns that node, or null when
	 * only the last node remains.
	 */
	public final ScrollNode advance(final float factor) {
		ScrollNode result;
		ScrollNode node;
		for (node = this; (node != null) 
							&& (node.stepX(factor) == 0)
							&& (node.stepY(factor) == 0); 
							node = node.next){
			;
		}

		if ((node == null) || (node.next == null)) {
			result = null;
		} else {
			if (node.locked) {
				// Once the position reaches the next origin, panning passes to the next node.
				if ((node.next != null)
						&& (node.posX == node.next.originX)
						&& (node.posY == node.next.originY))
					node = node.next;
				if ((node == null) || (node.next == null)) {
					result = null;
				}else{
					if (node.locked) {
						// Steps are converted by this node's width/baseSize, or by the next node's
						// when the node just switched to is still unlocked.
						node.posX	+= node.stepX(factor)* node.width/ node.baseSize;
						node.posY	+= node.stepY(factor)* node.width/ node.baseSize;
					}else {
						node.posX	+= node.stepX(factor)* node.next.width/ node.next.baseSize;
						node.posY	+= node.stepY(factor)* node.next.width/ node.next.baseSize;
					}

					// Clamps so the position never overshoots the next origin in either direction.
					if (node.next.originX > node.originX) {
						if (node.posX > node.next.originX) {
							node.posX = node.next.originX;
						}
					} else {
						if (node.posX < node.next.originX) {
							node.posX = node.next.originX;
						}
					}

					if (node.next.originY > node.originY) {
						if (node.posY > node.next.originY) {
							node.posY = node.next.originY;
						}						
					} else {
						if (node.posY < node.next.originY) {
							node.posY = node.next.originY;
						}
					}	
					result = node;
				}
			} else {
				// Zoom phase: it locks at once when no zoom is needed, otherwise it locks when
				// travelled/width crosses the next node's ratio.
				final int zoom = node.computeZoom();
				if (zoom == 0) {
					node.locked = true;
				} else {
					node.travelled += zoom;
					if ((node.next.baseSize / (1.0D * node.next.width)) > (node.baseSize / (1.0D * node.width))) {
						if ((node.travelled / (1.0D * node.width)) > (node.next.baseSize / (1.0D * node.next.width))) {
							node.locked = true;
						}
					} else {
						if ((node.travelled / (1.0D * node.width)) < (node.next.baseSize / (1.0D * node.next.width))) {
							node.locked = true;
						}
					}
				}

				if (node.next != null) {
					result = node;
				}else{
					result = null;
				}
			}
		}
		return result;
	}

	public final ScrollNode insert(int mode, boolean asLast) {
		Point point = anchorPoint(mode);
		ScrollNode node = copy();
		node.setOriginX(point.x);
		node.setOriginY(point.y);

		// When not last, the copy takes this node's previous as both its previous and its next.
		// When last, it becomes this node's next and previous and ends the list.
		if (!asLast) {
			this.next = node;
			node.previous = this.previous;
			node.next = this.previous;
		}else{
			this.next = node;
			this.previous = node;
			node.next = null;
		}
		return node;
	}

	public final void setAnchor(final int mode) {
		Point point = anchorPoint(mode);
		setOriginX(point.x);
		setOriginY(point.y);
	}

	/**
	 * True if any node down the chain changes origin relative to its successor.
	 */
	public final boolean hasMovement() {
		for (ScrollNode node = this; (node != null) && (node.next != null);) {
			if ((node.originX != node.next.originX) || (node.originY != node.next.originY)){
				return true;
			}
			node = node.next;
		}
		return false;
	}

	/**
	 * Movable only when the node is not a tail, has a next node, and shares at least one origin
	 * coordinate with it.
	 */
	public final boolean isMovable() {
		final boolean isTail = isTail();
		final boolean result = (!isTail)
				&& (this.next != null)
				&& ((this.next.originX == this.originX) || (this.next.originY == this.originY));
		return result;
	}
	
	/**
	 * Once locked, the next node's size is reported; otherwise the zoom progress and width are
	 * reported. The player derives its canvas scale from these.
	 */
	public final int visibleHeight() {
		return this.locked ? this.next.baseSize : this.travelled;
	}

	public final int visibleWidth() {
		return this.locked ? this.next.width : this.width;
	}

	@Override
	public final Object clone() {
		return copy();
	}

	
	
	public final int getOriginX() {
		return this.originX;
	}

	public final int getOriginY() {
		return this.originY;
	}

	public final int getPosX() {
		return this.posX;
	}

	public final int getPosY() {
		return this.posY;
	}

	
	
	/**
	 * Forces stepX and stepY to be recomputed with the new speed; the cached stepZoom is kept.
	 */
	public final void setSpeed(final int value) {
		this.speed = value;
		this.stepX = -1;
		this.stepY = -1;
	}
}
