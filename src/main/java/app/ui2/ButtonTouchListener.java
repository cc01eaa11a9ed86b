/*
 * Handles touches on the activity's buttons, choosing the action by the buttonId fixed at
 * construction and working on views and data held by the AmpacityAdvisor activity. Each button
 * swaps to a pressed-look drawable on ACTION_DOWN and back on ACTION_UP. Only ACTION_UP does the
 * work: running the wire calculation, opening the formula dialog or the AmpAdAbb screen,
 * confirming a delete, hiding or showing the saved-results list, or asking for a name before
 * saving. Dialogs are built by filling a DialogBuilder's params object. The delete and save paths
 * hand their work to DeleteEntryListener and SaveResultListener.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrolio.ampacityadvisor.AmpAdAbb;
import com.valrolio.ampacityadvisor.AmpacityAdvisor;
import com.valrolio.ampacityadvisor.R;

import app.ui.AppDialog;
import app.ui.DialogBuilder;
import app.ui.DialogParams;
import app.ui.ResultAdapter;
import html.HtmlContent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * One instance per button; besides its two final fields it keeps no state, so each touch event is
 * handled on its own.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    /**
     * Selects the outer switch branch. 0 and 1 both run the calculation, 2 to 6 map to the dialog
     * and list controls, and any other value, negative ones included, takes the default
     * list-opening branch.
     */
    public final int buttonId;
    public final AmpacityAdvisor advisor;

    public ButtonTouchListener(AmpacityAdvisor advisor, int buttonId) {
        this.buttonId = buttonId;
        this.advisor = advisor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (buttonId) {
            case 0:
                // An action other than DOWN or UP, such as ACTION_MOVE, matches no inner case and
                // falls into each later outer case in turn. Their inner switches also match only
                // DOWN and UP, so it ends at the final return true with no effect.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.calcLayout.setBackgroundResource(R.drawable.backborderdlgs);
                        // Pressed look is a border drawable swap plus a highlight text colour,
                        // both undone on ACTION_UP before the calculation runs.
                        advisor.calcText.setTextColor(Color.parseColor("#228B22"));
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.calcLayout.setBackgroundResource(R.drawable.backborderbtns);
                        advisor.calcText.setTextColor(Color.BLACK);
                        // The calculation is triggered only on release, never on press.
                        AmpacityAdvisor.calculateWireSpecs(advisor);
                        return true;
                }
            // Same effect as case 0: both ids drive the same calcLayout and calcText views.
            case 1:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.calcLayout.setBackgroundResource(R.drawable.backborderdlgs);
                        advisor.calcText.setTextColor(Color.parseColor("#228B22"));
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.calcLayout.setBackgroundResource(R.drawable.backborderbtns);
                        advisor.calcText.setTextColor(Color.BLACK);
                        AmpacityAdvisor.calculateWireSpecs(advisor);
                        return true;
                }
            case 2:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.messageLayout.setBackgroundResource(R.drawable.warnk);
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.messageLayout.setBackgroundResource(R.drawable.warn);
                        // Retrieve formula and disclaimer text
                        Spanned spannedFormula;
                        Spanned spannedDisclaimer;
                        // API 24 and up take the Spanned from HtmlContent's methods; older devices
                        // parse the raw FORMULA and DISCLAIMER strings with the one-argument
                        // Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= 24) {
                            spannedFormula = HtmlContent.formula();
                            spannedDisclaimer = HtmlContent.disclaimer();
                        } else {
                            spannedFormula = Html.fromHtml(HtmlContent.FORMULA);
                            spannedDisclaimer = Html.fromHtml(HtmlContent.DISCLAIMER);
                        }

                        // Create a TextView for the formula part
                        TextView tvFormula = new TextView(advisor);
                        tvFormula.setText(spannedFormula);
                        // Padding is in pixels; this 16 at the bottom plus the disclaimer's 16 at
                        // the top give a 32 gap between the texts, matching the 32 outer edges.
                        // setTextSize(16) is in sp.
                        tvFormula.setPadding(32, 32, 32, 16);
                        tvFormula.setTextColor(Color.BLACK);
                        tvFormula.setTextSize(16);

                        // Create a TextView for the disclaimer part
                        TextView tvDisclaimer = new TextView(advisor);
                        tvDisclaimer.setText(spannedDisclaimer);
                        tvDisclaimer.setPadding(32, 16, 32, 32);
                        tvDisclaimer.setTextColor(Color.BLACK);
                        tvDisclaimer.setTextSize(16);

                        // Use a ScrollView for scrollable content
                        ScrollView scrollView = new ScrollView(advisor);
                        // A ScrollView takes only one direct child, so the two texts are stacked
                        // in a vertical LinearLayout placed inside it, letting long content
                        // scroll.
                        LinearLayout container = new LinearLayout(advisor);
                        container.setOrientation(LinearLayout.VERTICAL);
                        container.addView(tvFormula);
                        container.addView(tvDisclaimer);
                        scrollView.addView(container);

                        // Build and show the dialog
                        DialogBuilder builder = new DialogBuilder(advisor);
                        // params is the builder's own field, so the assignments below configure
                        // the dialog this builder creates.
                        DialogParams params = builder.params;
                        params.title = "Formula and Disclaimer";
                        params.view = scrollView;
                        params.positiveText = "OK";
                        params.positiveListener = null;
                        builder.create().show();
                        return true;
                }
            case 3:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.aboutLayout.setBackgroundResource(R.drawable.abbk);
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.aboutLayout.setBackgroundResource(R.drawable.abb);
                        // Opens the AmpAdAbb activity with request code 0, using advisor.instance
                        // as the Intent's context.
                        Intent intent = new Intent(advisor.instance, AmpAdAbb.class);
                        advisor.startActivityForResult(intent, 0);
                        return true;
                }
            case 4:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.deleteLayout.setBackgroundResource(R.drawable.delk);
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.deleteLayout.setBackgroundResource(R.drawable.del);
                        // These four references are read from the activity at tap time and given
                        // to DeleteEntryListener. It therefore works on the record and list
                        // current when the confirmation opened, even if the activity's fields are
                        // reassigned before Yes is tapped.
                        ResultsDbHelper dbHelper = advisor.dbHelper;
                        ResultRecord lastRecord = advisor.lastRecord;
                        ArrayList results = advisor.results;
                        ResultAdapter adapter = advisor.resultAdapter;

                        // Ask for confirmation before deleting
                        DialogBuilder builder = new DialogBuilder(advisor);
                        DialogParams params = builder.params;
                        params.title = "Delete Entry";
                        params.message = "Are you sure you want to delete this entry?";
                        DeleteEntryListener listener = new DeleteEntryListener(advisor, dbHelper, lastRecord, results, adapter);
                        params.positiveText = "Yes";
                        params.positiveListener = listener;
                        params.negativeText = "No";
                        // Only Yes carries a listener; No deletes nothing.
                        params.negativeListener = null;
                        builder.create().show();

                        return true;
                }
            case 5:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.closeLayout.setBackgroundResource(R.drawable.clsk);
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.closeLayout.setBackgroundResource(R.drawable.cls);
                        // INVISIBLE hides the list but keeps its space in the layout, unlike GONE;
                        // the default branch makes it VISIBLE again.
                        advisor.listViewLayout.setVisibility(View.INVISIBLE);
                        return true;
                }
            case 6:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.saveLayout.setBackgroundResource(R.drawable.savek);
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.saveLayout.setBackgroundResource(R.drawable.save);
                        String result = advisor.lastResult;

                        DialogBuilder builder = new DialogBuilder(advisor);
                        DialogParams params = builder.params;
                        params.title = "Save Result";

                        LinearLayout layout = new LinearLayout(advisor);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setPadding(32, 32, 32, 32);
                        EditText input = new EditText(advisor);
                        input.setHint("Enter name");
                        layout.addView(input);

                        // Formatted once in the device's default locale and style. The string
                        // shown in the dialog is the same one handed to the save listener.
                        String date = DateFormat.getDateTimeInstance().format(new Date());

                        TextView tvDate = new TextView(advisor);
                        tvDate.setText("Date: " + date);
                        tvDate.setTextColor(Color.parseColor("#1E90FF")); // Dodger Blue
                        tvDate.setTextSize(14);
                        layout.addView(tvDate);

                        TextView tvResult = new TextView(advisor);
                        // lastResult is captured as an immutable String when the dialog opens, so
                        // a calculation run while it is open does not change what is shown or
                        // passed on.
                        tvResult.setText("Result:\n" + result);
                        tvResult.setTextColor(Color.parseColor("#483D8B"));
                        tvResult.setTextSize(14);
                        layout.addView(tvResult);

                        params.view = layout;
                        params.positiveText = "Save";
                        params.positiveListener = null;
                        params.negativeText = "Cancel";
                        params.negativeListener = null;

                        AppDialog dialog = builder.create();
                        dialog.show();
                        // Runs after show(). The Save button's click goes to SaveResultListener,
                        // which receives the name field, the captured result, the same date string
                        // and the dialog itself.
                        dialog.controller.positiveButton.setOnClickListener(new SaveResultListener(advisor, input, result, date, dialog));
                        return true;
                }
            // Reached by any buttonId other than 0 to 6.
            default:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        advisor.listLayout.setBackgroundResource(R.drawable.lstk);
                        return true;
                    case MotionEvent.ACTION_UP:
                        advisor.listLayout.setBackgroundResource(R.drawable.lst);
                        // Results are reloaded before the list is made visible. Delete starts
                        // disabled and shows delk, the same image case 4 shows on ACTION_DOWN;
                        // nothing here enables it again.
                        advisor.loadResults();
                        advisor.listViewLayout.setVisibility(View.VISIBLE);
                        advisor.deleteLayout.setEnabled(false);
                        advisor.deleteLayout.setBackgroundResource(R.drawable.delk);
                        return true;
                }
        }
        // Reached only by actions other than DOWN and UP, after falling through every remaining
        // branch.
        return true;
    }
}
