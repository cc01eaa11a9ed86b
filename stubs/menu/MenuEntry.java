// Stand-in for the support library's menu item: an item with an action view that can be collapsed.
package menu;

import android.view.View;

public final class MenuEntry {
    public final View actionView;

    public MenuEntry(View actionView) {
        this.actionView = actionView;
    }

    /**
     * Only hides the view; the library collapses it through its menu.
     */
    public void collapseActionView() {
        actionView.setVisibility(View.GONE);
    }
}
