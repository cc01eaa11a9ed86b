// Stand-in for the support library spinner's drop-down: a list popup under the spinner; a pick selects that item.
package androidx.appcompat.widget;

import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import app.ui.ItemClickListener;

public final class DropdownPopup extends ListPopupWindow {
    public final AppCompatSpinner spinner;
    public ListAdapter adapter;

    public DropdownPopup(AppCompatSpinner spinner) {
        super(spinner.getContext());
        this.spinner = spinner;
        // Unlike the support library's drop-down, this popup is never made modal.
        setAnchorView(spinner);
        setOnItemClickListener(new ItemClickListener(this, 1, null));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
