// Stand-in for the support library toolbar's expanded-item presenter: d is the expanded item, or null.
package androidx.appcompat.widget;

import menu.MenuEntry;

public final class h3_2 {
    public MenuEntry d;
}
