/*
 * Closes the page menu popup when its full-screen layout is tapped anywhere.
 */
package cn.zalsazo.menu2;

import android.view.View;

final class MenuDismissListener implements View.OnClickListener {
    final PageMenuPopup menu;

    MenuDismissListener(PageMenuPopup menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        this.menu.dismiss();
    }
}
