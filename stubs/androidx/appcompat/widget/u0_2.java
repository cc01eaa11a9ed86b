// Stand-in for the support library spinner's drop-down: a list popup under the spinner; a pick selects that item.
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import app.ui.ItemClickListener;

public final class u0_2 extends ListPopupWindow {
    public final AppCompatSpinner J;
    public ListAdapter G;

    public u0_2(AppCompatSpinner spinner) {
        super(spinner.getContext());
        J = spinner;
        setAnchorView(spinner);
        setOnItemClickListener(new ItemClickListener(this, 1, null));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        G = adapter;
    }
}
