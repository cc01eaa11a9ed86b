// Stand-in for the support library's toolbar: its collapse button collapses the expanded item.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ImageButton;

import app.ui.ButtonClickListener;

public class Toolbar extends android.widget.Toolbar {
    public final ExpandedActionViewMenuPresenter expandedMenuPresenter = new ExpandedActionViewMenuPresenter();
    public final ImageButton collapseButton;

    public Toolbar(Context context) {
        super(context);
        // Unlike the support library, this button exists before any item expands.
        collapseButton = new ImageButton(context);
        collapseButton.setOnClickListener(new ButtonClickListener(1, this));
        addView(collapseButton);
    }
}
