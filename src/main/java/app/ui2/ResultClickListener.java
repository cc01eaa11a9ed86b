/*
 * Selection handler for the saved results list; it writes the same screen fields that
 * DeleteEntryListener clears after a delete.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;
import com.valrolio.ampacityadvisor.R;

/** A tap on a saved result selects it and enables Delete. */
public final class ResultClickListener implements AdapterView.OnItemClickListener {
    public final AmpacityAdvisor advisor;

    public ResultClickListener(AmpacityAdvisor advisor) {
        this.advisor = advisor;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the list's adapter holding ResultRecord items.
        advisor.lastRecord = (ResultRecord) parent.getItemAtPosition(position);
        advisor.deleteLayout.setEnabled(true);
        advisor.deleteLayout.setBackgroundResource(R.drawable.del);
    }
}
