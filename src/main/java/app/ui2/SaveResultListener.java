/*
 * Save handler that checks the typed name, then inserts one row into the results table and closes
 * the dialog; result and date are fixed when the listener is made.
 */
package app.ui2;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

import app.ui.AppDialog;

/** The Save dialog's Save button: stores the result under the typed name; a blank name keeps the
 *  dialog open. */
public final class SaveResultListener implements View.OnClickListener {
    public final AmpacityAdvisor advisor;
    public final EditText input;
    public final String result;
    public final String date;
    public final AppDialog dialog;

    public SaveResultListener(AmpacityAdvisor advisor, EditText input, String result, String date, AppDialog dialog) {
        this.advisor = advisor;
        this.input = input;
        this.result = result;
        this.date = date;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String name = input.getText().toString();
        // The name is trimmed only for this check; " Pump " is stored with its spaces.
        if (name.trim().isEmpty()) {
            input.setError("Please enter a name");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("result", result);
        values.put("date", date);
        // A new helper is opened for each save and closed right after the insert.
        ResultsDbHelper helper = new ResultsDbHelper(advisor);
        helper.getWritableDatabase().insert("results", null, values);
        helper.close();
        // Reached only with a non-blank name; a blank one returns early, leaving the dialog open
        // with the error shown.
        dialog.dismiss();
    }
}
