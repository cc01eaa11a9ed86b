// Stand-in for the support library's spinner: a click shows its own drop-down popup.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class AppCompatSpinner extends Spinner {
    public final DropdownPopup popup;

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new DropdownPopup(this);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        popup.setAdapter((ListAdapter)adapter);
    }

    @Override
    public boolean performClick() {
        // The support library shows the popup only if it is not already showing.
        popup.show();
        return true;
    }
}
