/*
 * Splits a view of a given size into a centre rectangle plus left and right halves with that
 * rectangle cut out, and maps a touch point to a zone number. layout must run before zoneAt,
 * because zoneAt reads centerRect and leftZone, which are null until then. ZoneOverlayDrawable
 * calls layout on every draw.
 */
package cn.zalsazo.menu2;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.preference.PreferenceManager;

import cn.zalsazo.R;

public final class TouchZones {
    Context context;
    public Path leftZone;
    int centerHeight;
    public Rect centerRect;
    int centerWidth;
    public Path rightZone;

    public TouchZones(Context context) {
        this.context = context;
    }

    /**
     * The centre rectangle takes its size from dimension resources and is centred. For example, a
     * 480 by 800 view with a 200 by 100 rectangle gives left 140, right 340, top 350 and bottom
     * 450.
     */
    public final void layout(int width, int height) {
        this.centerWidth = ((int) this.context.getResources().getDimension(R.dimen.rmf_menu_space_width));
        this.centerHeight = ((int) this.context.getResources().getDimension(R.dimen.rmf_menu_space_height));
        int left = (width - this.centerWidth) / 2;
        int right = left + this.centerWidth;
        int top = (height - this.centerHeight) / 2;
        int bottom = top + this.centerHeight;
        this.centerRect = new Rect(left, top, right, bottom);
        // The left zone runs around the left half and steps in at the rectangle's top and bottom
        // to reach its left edge, which cuts the rectangle's left part out. The right zone mirrors
        // this on the other side.
        this.leftZone = new Path();
        this.leftZone.moveTo(0.0F, 0.0F);
        this.leftZone.lineTo(width / 2, 0.0F);
        this.leftZone.lineTo(width / 2, top);
        this.leftZone.lineTo(left, top);
        this.leftZone.lineTo(left, bottom);
        this.leftZone.lineTo(width / 2, bottom);
        this.leftZone.lineTo(width / 2, height);
        this.leftZone.lineTo(0.0F, height);
        this.leftZone.lineTo(0.0F, 0.0F);
        this.rightZone = new Path();
        this.rightZone.moveTo(width / 2, 0.0F);
        this.rightZone.lineTo(width, 0.0F);
        this.rightZone.lineTo(width, height);
        this.rightZone.lineTo(width / 2, height);
        this.rightZone.lineTo(width / 2, bottom);
        this.rightZone.lineTo(right, bottom);
        this.rightZone.lineTo(right, top);
        this.rightZone.lineTo(width / 2, top);
        this.rightZone.lineTo(width / 2, 0.0F);
    }

    // 2 for the centre rect; 1 for the left zone (the right zone when left-handed); else 0
    public final int zoneAt(int x, int y) {
        boolean leftHanded = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("use_left_hand", false);
        if (this.centerRect.contains(x, y))
            return 2;
        Path path = this.leftZone;
        // Region.contains needs a Region, not a Path, so the path is turned into a region clipped
        // to its own bounds.
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        int left = (int) bounds.left;
        int top = (int) bounds.top;
        int right = (int) bounds.right;
        int bottom = (int) bounds.bottom;
        region.setPath(path, new Region(left, top, right, bottom));
        int zoneIndex = 0;
        if (region.contains(x, y)) {
            if (!leftHanded)
                zoneIndex = 1;
        } else if (leftHanded) {
            zoneIndex = 1;
        }
        return zoneIndex;
    }
}
