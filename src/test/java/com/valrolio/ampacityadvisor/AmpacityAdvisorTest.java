/*
 * Robolectric tests that drive the AmpacityAdvisor screen the way a user would, by tapping its
 * layout views, typing into inputs and answering dialogs. They then read result texts, list rows
 * and database counts. A fresh activity is built and idled before each test, and afterwards it is
 * destroyed and its dbHelper closed. calculate fills the three inputs and taps calcLayout. save
 * taps saveLayout, types a name and presses the positive button, so it expects a calculation to
 * have enabled saving first.
 */
package com.valrolio.ampacityadvisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import adsclient.AdManager;
import adsview.BannerView;

import app.ui.AppDialog;
import app.ui2.ResultsDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AmpacityAdvisorTest {
    private ActivityController<AmpacityAdvisor> controller;
    private AmpacityAdvisor advisor;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AmpacityAdvisor.class).setup();
        ShadowLooper.idleMainLooper();
        advisor = controller.get();
    }

    @After
    public void destroy() {
        // Null when a test has already destroyed the activity itself.
        if (controller != null) {
            controller.destroy();
        }
        // advisor keeps its reference even when controller was cleared, so the helper is closed
        // either way.
        if (advisor.dbHelper != null) {
            advisor.dbHelper.close();
        }
    }

    private static void touch(View view) {
        // A down and an up event at (0, 0) with time 0 make a tap; idling then runs what the tap
        // posted, such as showing a dialog.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper();
    }

    private void calculate(String voltage, String amperage, String distance) {
        advisor.voltageInput.setText(voltage);
        advisor.amperageInput.setText(amperage);
        advisor.distanceInput.setText(distance);
        touch(advisor.calcLayout);
    }

    private AppDialog save(String name) {
        touch(advisor.saveLayout);
        // The latest dialog is the name prompt that the save tap just opened.
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((LinearLayout) dialog.controller.params.view).getChildAt(0)).setText(name);
        dialog.controller.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private long storedRows() {
        // A second helper opens the same database and is closed right away, so the activity's own
        // connection is left untouched.
        ResultsDbHelper helper = new ResultsDbHelper(advisor);
        long rows = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "results");
        helper.close();
        return rows;
    }

    @Test
    public void startShowsInputsStandardsAndHiddenList() {
        // The standards spinner offers "USA" first, already selected, then "IEC".
        assertEquals(2, advisor.standardSpinner.getCount());
        assertEquals("USA", advisor.standardSpinner.getSelectedItem().toString());
        assertEquals("IEC", advisor.standardSpinner.getItemAtPosition(1).toString());
        // The saved-results panel starts hidden, and save and delete stay disabled until a
        // calculation or a selection.
        assertEquals(View.INVISIBLE, advisor.listViewLayout.getVisibility());
        assertFalse(advisor.saveLayout.isEnabled());
        assertFalse(advisor.deleteLayout.isEnabled());
    }

    @Test
    public void adsBannerFollowsTheActivity() throws Exception {
        // A static flag that shows the ads start-up has run.
        assertTrue(ads.AdsStarter.started);
        BannerView banner = (BannerView) advisor.adContainer.getChildAt(0);
        assertEquals(advisor.adView, banner);
        // The manager's state follows the activity lifecycle: "loaded" after setup, then "paused",
        // "resumed" and "destroyed".
        AdManager manager = banner.client.adManager;
        assertEquals("loaded", manager.state);
        controller.pause();
        assertEquals("paused", manager.state);
        controller.resume();
        assertEquals("resumed", manager.state);
        controller.destroy();
        // Cleared so the @After step does not destroy the activity a second time.
        controller = null;
        assertEquals("destroyed", manager.state);
    }

    @Test
    public void calculateShowsSpecificationAndEnablesSave() {
        calculate("120", "20", "100");
        // Worked case: 120 V, 20 A over 100 feet gives AWG 12 (2.05 mm), 25 A capacity and a 2.6 %
        // drop.
        assertEquals("Wire Specifications:\nDiameter: 2.05 mm\nAWG Size: 12\nCurrent Capacity: 25.0 A\n"
                + "Voltage Drop: 2.6% over 100.0 feet\nInsulation Rating: 300V", advisor.resultText.getText().toString());
        assertTrue(advisor.saveLayout.isEnabled());
    }

    @Test
    public void calculateShowsErrorTexts() {
        advisor.voltageInput.setText("120");
        // With only the voltage filled, the calculation gives the validation message instead of a
        // result.
        touch(advisor.calcText);
        assertEquals("Please enter valid numbers for voltage, amperage, and distance", advisor.resultText.getText().toString());
        // Zero volts parses as a number but fails the calculation, so save stays disabled.
        calculate("0", "20", "100");
        assertEquals("Error calculating wire specifications", advisor.resultText.getText().toString());
        assertFalse(advisor.saveLayout.isEnabled());
    }

    /**
     * Collects the text of visible TextViews depth-first in child order, one line each; Buttons
     * count, since they are TextViews.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test in the condition makes plain Views, which are neither text nor
        // group, contribute nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void formulaDialogShowsBothTextsAndOkClosesIt() {
        touch(advisor.messageLayout);
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView());
        // Passing shown as the failure message prints the whole collected text when the assert
        // fails.
        assertTrue(shown, shown.startsWith("Formula and Disclaimer\nUsed Formula:"));
        assertTrue(shown, shown.contains("Disclaimer:\nThe calculations"));
        // The positive button's "OK" comes last; the negative button is GONE, so it adds nothing.
        assertTrue(shown, shown.endsWith("\nOK\n"));
        assertEquals(View.GONE, dialog.controller.negativeButton.getVisibility());
        dialog.controller.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedResultsListNewestFirst() {
        calculate("120", "20", "100");
        save("First");
        calculate("230", "10", "50");
        AppDialog dialog = save("Second");
        assertFalse(dialog.isShowing());
        touch(advisor.listLayout);
        assertEquals(View.VISIBLE, advisor.listViewLayout.getVisibility());
        // Row 0 holds the newest entry, so it shows "Second".
        View row = advisor.resultAdapter.getView(0, null, advisor.resultsListView);
        String shown = texts(row);
        assertTrue(shown, shown.startsWith("Name: Second\nDate: "));
        // lastResult holds the text of the latest calculation (230 V, 10 A, 50).
        assertTrue(shown, shown.endsWith("Result:\n" + advisor.lastResult + "\n"));
        // The older save moves to index 1.
        assertEquals("First", ((app.ui2.ResultRecord) advisor.results.get(1)).name);
    }

    @Test
    public void blankNameStoresNothingAndCancelCloses() {
        calculate("120", "20", "100");
        // A name of only spaces keeps the prompt open and stores no row.
        AppDialog dialog = save("  ");
        assertTrue(dialog.isShowing());
        assertEquals(0, storedRows());
        dialog.controller.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectThenDeleteRemovesEntryAndNoKeepsIt() {
        calculate("120", "20", "100");
        // Both saves store the same calculation under two names.
        save("Kept");
        save("Gone");
        touch(advisor.listLayout);
        // With no row selected, the delete tap opens no dialog, so the latest dialog is still the
        // save prompt.
        android.app.Dialog saveDialog = ShadowDialog.getLatestDialog();
        touch(advisor.deleteLayout);
        assertEquals(saveDialog, ShadowDialog.getLatestDialog());
        // Newest first, "Gone" sits at position 0 and "Kept" at 1; selecting 1 and answering No
        // keeps both rows.
        advisor.resultsListView.performItemClick(null, 1, 0);
        assertTrue(advisor.deleteLayout.isEnabled());
        touch(advisor.deleteLayout);
        ((AppDialog) ShadowDialog.getLatestDialog()).controller.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, storedRows());
        // Selecting position 0 ("Gone") and answering Yes leaves only "Kept" in the database and
        // the list.
        advisor.resultsListView.performItemClick(null, 0, 0);
        touch(advisor.deleteLayout);
        ((AppDialog) ShadowDialog.getLatestDialog()).controller.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, storedRows());
        assertEquals(1, advisor.resultsListView.getCount());
        assertEquals("Kept", ((app.ui2.ResultRecord) advisor.results.get(0)).name);
        // After the deletion there is no selection, so delete is disabled again.
        assertFalse(advisor.deleteLayout.isEnabled());
    }

    @Test
    public void closeHidesListAndAboutOpensAboutScreen() {
        touch(advisor.listLayout);
        touch(advisor.closeLayout);
        assertEquals(View.INVISIBLE, advisor.listViewLayout.getVisibility());
        touch(advisor.aboutLayout);
        // Robolectric records the started intent instead of launching it, so the test reads its
        // target class.
        assertEquals(AmpAdAbb.class.getName(), shadowOf(advisor).getNextStartedActivity().getComponent().getClassName());
    }
}
