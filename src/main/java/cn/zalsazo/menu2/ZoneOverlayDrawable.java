/*
 * Paints the touch zones as a translucent map: a red left zone, a green right zone and a blue
 * centre rectangle, each with a text label. The zones are laid out again from the current bounds
 * on every draw, so the map follows size changes. The two side labels swap when the use_left_hand
 * preference is on, matching TouchZones.zoneAt.
 */
package cn.zalsazo.menu2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import cn.zalsazo.R;

public final class ZoneOverlayDrawable extends Drawable {
    int alpha;
    Context context;
    Paint paint;
    TouchZones zones;

    public ZoneOverlayDrawable(Context context, TouchZones zones) {
        this.context = context;
        this.zones = zones;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.zones.layout(getBounds().width(), getBounds().height());
        this.paint.setColor(Color.RED);
        // setColor also resets alpha to the colour's own alpha, so the stored alpha is applied
        // again after each colour change.
        this.paint.setAlpha(this.alpha);
        canvas.drawPath(this.zones.leftZone, this.paint);
        this.paint.setColor(Color.GREEN);
        this.paint.setAlpha(this.alpha);
        canvas.drawPath(this.zones.rightZone, this.paint);
        this.paint.setColor(Color.BLUE);
        this.paint.setAlpha(this.alpha);
        canvas.drawRect(this.zones.centerRect, this.paint);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setColor(Color.BLACK);
        float textSize = this.context.getResources().getDimension(R.dimen.rmf_menu_space_text_size);
        this.paint.setTextSize(textSize);
        String leftLabel = null;
        String rightLabel = null;
        if (PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("use_left_hand", false)) {
            leftLabel = "下一页";
            rightLabel = "上一页";
        } else {
            leftLabel = "上一页";
            rightLabel = "下一页";
        }
        // Side labels sit at one quarter and three quarters of the width, one text size above the
        // bottom edge. For bounds 480 wide, that is x 120 and x 360.
        float leftX = getBounds().width() / 4;
        float leftY = getBounds().bottom - textSize;
        canvas.drawText(leftLabel, leftX, leftY, this.paint);
        float rightX = getBounds().width() - getBounds().width() / 4;
        float rightY = getBounds().bottom - textSize;
        canvas.drawText(rightLabel, rightX, rightY, this.paint);
        canvas.drawText("菜单", getBounds().width() / 2, getBounds().height() / 2, this.paint);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * Colour filters are ignored, so only the alpha set through setAlpha changes how the overlay
     * is drawn.
     */
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
