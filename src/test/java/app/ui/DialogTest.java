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
    private final DialogInterface.OnClickListener recorder = (dialog, which) -> clicks.add(which);

    private m show(l_2 builder) {
        m dialog = builder.a();
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private l_2 listBuilder(int count, boolean singleChoice) {
        l_2 builder = new l_2(activity);
        builder.d_3.items = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            builder.d_3.items[i] = "Item " + i;
        }
        builder.d_3.onClickListener = recorder;
        builder.d_3.singleChoice = singleChoice;
        return builder;
    }

    @Test
    public void eachButtonGivesItsValueThenClosesTheDialog() {
        int[] values = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int value : values) {
            l_2 builder = new l_2(activity);
            builder.d_3.f = "Message";
            builder.d_3.g = "Yes";
            builder.d_3.h = recorder;
            builder.d_3.i = "No";
            builder.d_3.j = recorder;
            builder.d_3.k = "Later";
            builder.d_3.l = recorder;
            m dialog = show(builder);
            DialogController controller = dialog.h;
            Button button = value == DialogInterface.BUTTON_POSITIVE ? controller.positiveButton
                    : value == DialogInterface.BUTTON_NEGATIVE ? controller.negativeButton : controller.neutralButton;
            button.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(value), clicks);
            assertFalse(dialog.isShowing());
            clicks.clear();
        }
    }

    @Test
    public void singleChoiceClickKeepsDialogOpenPlainClickClosesIt() {
        m single = show(listBuilder(3, true));
        single.h.listView.performItemClick(null, 2, 2);
        assertTrue(single.isShowing());
        m plain = show(listBuilder(3, false));
        plain.h.listView.performItemClick(null, 1, 1);
        assertFalse(plain.isShowing());
        assertEquals(List.of(2, 1), clicks);
    }

    @Test
    public void indicatorsFollowTheListsScrollPosition() {
        m dialog = show(listBuilder(100, false));
        ViewGroup root = (ViewGroup) dialog.h.listView.getParent();
        View up = root.getChildAt(0);
        View down = root.getChildAt(root.getChildCount() - 2);
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        dialog.h.listView.setSelection(99);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());
        dialog.dismiss();
    }
}
