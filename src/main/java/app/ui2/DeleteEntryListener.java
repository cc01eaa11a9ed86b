/*
 * Delete confirmation handler that keeps three things in step: it takes the record the screen had
 * selected when the dialog was built, removes it from the database table and the shown list, then
 * resets the screen's selection state.
 */
package app.ui2;

import android.content.DialogInterface;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;
import com.valrolio.ampacityadvisor.R;

import app.ui.ResultAdapter;

import java.util.ArrayList;

/** Yes in the Delete dialog: removes the selected record from the table and the list, and turns
 *  Delete off, as nothing is selected any more. */
public final class DeleteEntryListener implements DialogInterface.OnClickListener {
    public final AmpacityAdvisor advisor;
    public final ResultsDbHelper dbHelper;
    public final ResultRecord lastRecord;
    public final ArrayList results;
    public final ResultAdapter adapter;

    public DeleteEntryListener(AmpacityAdvisor advisor, ResultsDbHelper dbHelper, ResultRecord lastRecord,
            ArrayList results, ResultAdapter adapter) {
        this.advisor = advisor;
        this.dbHelper = dbHelper;
        this.lastRecord = lastRecord;
        this.results = results;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Rows match on all three columns, so every row with the same name, date and result is
        // deleted, not just one.
        dbHelper.getWritableDatabase().delete("results", "name = ? AND date = ? AND result = ?",
                new String[] {lastRecord.name, lastRecord.date, lastRecord.result});
        // ResultRecord does not override equals, so this removes the same instance from the list.
        results.remove(lastRecord);
        // The adapter is told after the list changes so the ListView redraws without the row.
        adapter.notifyDataSetChanged();
        advisor.lastRecord = null;
        // Delete stays off until ResultClickListener selects a record again.
        advisor.deleteLayout.setEnabled(false);
        advisor.deleteLayout.setBackgroundResource(R.drawable.delk);
    }
}
