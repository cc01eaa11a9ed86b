/*
 * Spinner listener that rewrites the screen's distance unit label each time an entry is picked.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

/** Item selection listener; kind 1 is the main screen's standard spinner, which sets the distance
 *  unit: feet for USA, meters for the metric standard. */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // kind is never checked: every instance casts target to AmpacityAdvisor.
        AmpacityAdvisor advisor = (AmpacityAdvisor) target;
        // Only an item whose text is exactly "USA" gives feet; any other entry gives meters.
        advisor.distanceUnit.setText("USA".equals(parent.getItemAtPosition(position).toString()) ? "feet" : "meters");
    }

    /**
     * Nothing selected leaves the unit label as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
