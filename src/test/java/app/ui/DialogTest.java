/*
 * Robolectric tests that fill a DialogBuilder's params, create and show an AppDialog, then click
 * its buttons or list rows through the DialogController. The shared recorder collects the value
 * each click reports, and each test then checks whether the dialog stayed open. Every test
 * instance gets its own activity and its own clicks list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> clicks = new ArrayList<>();
    /**
     * Appends the which argument, so clicks holds button constants or item positions in the order
     * they were clicked.
     */
    private final DialogInterface.OnClickListener recorder = (dialog, which) -> clicks.add(which);

    private AppDialog show(DialogBuilder builder) {
        AppDialog dialog = builder.create();
        dialog.show();
        // Runs the work posted while showing, so the controller's views exist before the test
        // touches them.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private DialogBuilder listBuilder(int count, boolean singleChoice) {
        DialogBuilder builder = new DialogBuilder(activity);
        // For example, a count of 3 gives the entries "Item 0", "Item 1" and "Item 2".
        builder.params.items = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            builder.params.items[i] = "Item " + i;
        }
        builder.params.onClickListener = recorder;
        builder.params.singleChoice = singleChoice;
        return builder;
    }

    @Test
    public void eachButtonGivesItsValueThenClosesTheDialog() {
        int[] values = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int value : values) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.params.message = "Message";
            builder.params.positiveText = "Yes";
            builder.params.positiveListener = recorder;
            builder.params.negativeText = "No";
            builder.params.negativeListener = recorder;
            builder.params.neutralText = "Later";
            builder.params.neutralListener = recorder;
            AppDialog dialog = show(builder);
            DialogController controller = dialog.controller;
            // Picks the controller button that matches the constant under test.
            Button button = value == DialogInterface.BUTTON_POSITIVE ? controller.positiveButton
                    : value == DialogInterface.BUTTON_NEGATIVE ? controller.negativeButton : controller.neutralButton;
            button.performClick();
            // Lets any posted listener call and the dismissal run before the asserts.
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(value), clicks);
            assertFalse(dialog.isShowing());
            // Empties the list so the next iteration's assert sees only its own click.
            clicks.clear();
        }
    }

    @Test
    public void singleChoiceClickKeepsDialogOpenPlainClickClosesIt() {
        AppDialog single = show(listBuilder(3, true));
        // Clicks position 2 with id 2; a single-choice list reports the position but keeps the
        // dialog open.
        single.controller.listView.performItemClick(null, 2, 2);
        assertTrue(single.isShowing());
        AppDialog plain = show(listBuilder(3, false));
        plain.controller.listView.performItemClick(null, 1, 1);
        assertFalse(plain.isShowing());
        // Both clicks are recorded in order: position 2 from the single-choice list, then 1 from
        // the plain one.
        assertEquals(List.of(2, 1), clicks);
    }

    @Test
    public void indicatorsFollowTheListsScrollPosition() {
        AppDialog dialog = show(listBuilder(100, false));
        // The list's parent also holds the indicators: child 0 is the up one and the
        // second-to-last child is the down one.
        ViewGroup root = (ViewGroup) dialog.controller.listView.getParent();
        View up = root.getChildAt(0);
        View down = root.getChildAt(root.getChildCount() - 2);
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        // Selecting row 99 of 100 scrolls to the end, so the up indicator shows and the down one
        // hides.
        dialog.controller.listView.setSelection(99);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());
        dialog.dismiss();
    }
}
