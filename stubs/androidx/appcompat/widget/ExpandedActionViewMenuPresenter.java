// Stand-in for the support library toolbar's expanded-item presenter: currentExpandedItem is the expanded item, or null.
package androidx.appcompat.widget;

import menu.MenuEntry;

public final class ExpandedActionViewMenuPresenter {
    public MenuEntry currentExpandedItem;
}
