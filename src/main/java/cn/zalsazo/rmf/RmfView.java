/*
 * SurfaceView that draws one bitmap and lets the user pan and pinch it. The bitmap is scaled by
 * baseScale times zoom into a cached copy, rebuilt on the next draw after a setter clears it; each
 * draw then translates by the offset, scales by aniScale about the origin and by pinchScale about
 * the view center. When a touch listener is set, two-finger touches change pinchScale and
 * single-finger down and move go to that RmfListener. All getters and setters except
 * setTouchListener, plus redraw and draw, lock on the view.
 */
package cn.zalsazo.rmf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class RmfView extends SurfaceView implements SurfaceHolder.Callback {
	
	final String TAG = "RmfView";
	/**
	 * Translation of the scaled bitmap in pixels, applied before aniScale and pinchScale.
	 */
	int offsetX;
	int offsetY;
	Bitmap bitmap = null;
	/**
	 * Cache of bitmap scaled by baseScale * zoom; null means draw rebuilds it.
	 */
	Bitmap scaledBitmap = null;
	double baseScale = 1.0;
	double zoom = 1.0;
	/**
	 * Gesture scale, kept between 0.2 and 10 by onTouchEvent and applied about the view center.
	 */
	double pinchScale = 1;
	double aniScale = 1;
	Matrix matrix = new Matrix();
	Paint paint = new Paint();
	RmfListener touchListener;
	/**
	 * Set by surfaceChanged; until then the pinch pivot is the top-left corner.
	 */
	int viewWidth = 0;
	int viewHeight = 0;
	boolean surfaceReady = false;
	boolean dragging;
	Matrix scaleMatrix = new Matrix();
	
	/**
	 * Pinch baseline: pinchScale and both finger positions when the second finger went down.
	 */
	double startScale = 1.0;
	float startX0 = 0;
	float startY0 = 0;
	float startX1 = 0;
	float startY1 = 0;
	boolean pinching = false;
	
	public RmfView(Context context) {
		super(context);
		initPaint();
	}

	public RmfView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	
	private synchronized void setPinchScale(double scale)
	{
		this.pinchScale = scale;
	}
	
	private void initPaint() {
		paint.setColor(Color.BLACK);
		getHolder().addCallback(this);
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Style.FILL);
	}

	/**
	 * lockCanvas can return null, for example before the surface exists; draw ignores a null
	 * canvas and the unlock is skipped. draw is synchronized too, which works because the lock is
	 * reentrant.
	 */
	private synchronized void redraw() {
		SurfaceHolder holder = getHolder();
		Canvas cv = holder.lockCanvas();
		try {
			draw(cv);
		} finally {
			if (cv != null) {
				holder.unlockCanvasAndPost(cv);
			}
		}
	}
	
	public final synchronized int getOffsetX() {
		return offsetX;
	}
	
	/**
	 * Clearing the cache forces a rescale, but nothing is redrawn here; the change shows on the
	 * next redraw, such as from setOffset. setBitmap and setZoom behave the same way.
	 */
	public final synchronized void setBaseScale(double value) {
		baseScale = value;
    	scaledBitmap = null;
	}
	
	public final synchronized void setOffset(int x, int y) {
		offsetX = x;
		offsetY = y;
		redraw();
	}
	
	public final synchronized void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		scaledBitmap = null;
	}

	public final void setTouchListener(RmfListener listener) {
		touchListener = listener;
	}
	
	public final synchronized int getOffsetY() {
		return offsetY;
	}

	public final synchronized void setZoom(double zoom) {
		this.zoom = zoom;
		scaledBitmap = null;
	}
	
	/**
	 * Size after the cached scaling: width 800, baseScale 0.5 and zoom 2 give 800.
	 */
	public final synchronized int getScaledWidth() {
		return bitmap == null ? 0 : (int) (baseScale * zoom * bitmap.getWidth());
	}
	
	public final synchronized void setAniScale(double scale) {
		Log.d(TAG, "setAniScale:" + scale);
		aniScale = scale;
	}

	public final synchronized int getScaledHeight() {
		return bitmap == null ? 0 : (int) (baseScale * zoom * bitmap.getHeight());
	}
	
    @Override
    public synchronized void draw(Canvas canvas) {
    	if (!surfaceReady || canvas == null)
    		return;
		// Fills the whole view with the black paint to clear the previous frame.
		canvas.drawRect(new Rect(0, 0, getWidth(), getHeight()), paint);
		matrix.reset();
		if (bitmap != null) {
			// Matrix post operations apply in call order: with offset (10, 20) and aniScale 2, the
			// bitmap's top-left lands at (20, 40) before the pinch scale about the center.
			matrix.postTranslate(offsetX, offsetY);
			matrix.postScale((float)aniScale, (float)aniScale);
			matrix.postScale((float)pinchScale, (float)pinchScale, viewWidth / 2, viewHeight / 2);
			if (scaledBitmap == null && bitmap != null) {
				double scaleRate = baseScale * zoom;
				scaleMatrix.reset();
				scaleMatrix.postScale((float)(scaleRate), (float)(scaleRate));
				// Filtered scaling; the copy is reused until a setter clears it.
				scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
			}
			canvas.drawBitmap(scaledBitmap, matrix, paint);
		}
	}

	/**
	 * Unlike getScaledWidth, this leaves out baseScale.
	 */
	public final synchronized int getZoomedWidth() {
		return bitmap == null ? 0 : (int) (bitmap.getWidth() * zoom);
	}
	
	public final synchronized Bitmap getBitmap() {
		return bitmap;
	}
	
	public final synchronized double getBaseScale() {
		return baseScale;
	}

	public final synchronized double getZoom() {
		return zoom;
	}

	public synchronized final double getPinchScale() {
		return pinchScale;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x;
		int y;
		boolean pinchProcessed = false;
		
		if (touchListener == null) 
			return super.onTouchEvent(event);
		if (event.getPointerCount() == 2) {
			dragging = false;
			// The second finger going down records the baseline; later two-finger moves scale
			// relative to it.
			if ((event.getAction() & MotionEvent.ACTION_POINTER_DOWN) != 0) {
				startScale = pinchScale;
				startX0 = event.getX(0);
				startY0 = event.getY(0);
				startX1 = event.getX(1);
				startY1 = event.getY(1);
				pinching = true;
			} else if ((event.getAction() & MotionEvent.ACTION_MOVE) != 0 && pinching) {
				float curX0 = event.getX(0);
				float curY0 = event.getY(0);
				float curX1 = event.getX(1);
				float curY1 = event.getY(1);
				// Scale follows the change in finger distance: start distance 100, now 150 and
				// startScale 1 give 1.5; a zero start distance is skipped so there is no division
				// by zero.
				double orig = Math.sqrt((startX0 - startX1) * (startX0 - startX1)
						+ (startY0 - startY1) * (startY0 - startY1));
				double now = Math.sqrt((curX0 - curX1) * (curX0 - curX1)
						+(curY0 - curY1) * (curY0 - curY1));
				if (orig != 0) {
					double scale = startScale * (float)(now / orig);
					if (scale < 0.2)
						scale = 0.2f;
					else if (scale > 10)
						scale = 10;
					setPinchScale(scale);
					redraw();
				}
			}
			// Two-finger events never reach the drag callbacks, and clearing dragging means moves
			// after lifting one finger are ignored until a new down.
			pinchProcessed = true;
		} else 
			pinching = false;
		
		if (!pinchProcessed) {
			x = (int) event.getX();
			y = (int) event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				dragging = true;
				touchListener.onStart(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragging)
					touchListener.onUpdate(x, y);
				break;
			case MotionEvent.ACTION_UP:
			    // When the listener accepts the release point, the pinch zoom snaps back to 1.
			    if (dragging && touchListener.isSeekable(x, y)) {
			    	pinchScale = 1;
			    	redraw();
			    }
			    pinching = false;
			}
		}
		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, 
			 				   int width, int height) {
		// Stored as the pinch pivot used by draw.
		viewWidth = width;
		viewHeight = height;
		redraw();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Set before redraw, since draw does nothing while the surface is not ready.
		surfaceReady = true;
		redraw();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Later draw calls return early until the surface is created again.
		surfaceReady = false;
	}
}
