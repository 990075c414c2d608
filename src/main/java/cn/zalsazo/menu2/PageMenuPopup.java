/*
 * A focusable full-screen popup whose only content is a clickable layout painted with the zone
 * overlay, so any tap on it dismisses the popup.
 */
package cn.zalsazo.menu2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public final class PageMenuPopup extends PopupWindow {
    Context context;
    ZoneOverlayDrawable overlay;

    public PageMenuPopup(Context context, TouchZones zones) {
        super(new View(context), ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        this.context = context;
        setFocusable(true);
        // PopupWindow handles outside touches and the back key only when it has a background, so
        // an empty BitmapDrawable is set.
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.overlay = new ZoneOverlayDrawable(this.context, zones);
        // An alpha of 200 out of 255 lets the page underneath show faintly through the coloured
        // zones.
        this.overlay.setAlpha(200);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        layout.setClickable(true);
        layout.setBackgroundDrawable(this.overlay);
        layout.setOnClickListener(new MenuDismissListener(this));
        setContentView(layout);
    }
}
