/*
 * Robolectric checks of support widgets driven directly through their fields. Activities made by
 * host() or for AmpacityAdvisor are kept in controller so that tearDown destroys them. Those made
 * by setupActivity are not tracked. Fade checks advance the main looper one second of simulated
 * time, so the animations have ended before the views are asserted.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.datepicker.MaterialCalendar;
import com.valrolio.ampacityadvisor.AmpacityAdvisor;
import java.util.concurrent.TimeUnit;
import menu.MenuEntry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Action mode fades, toolbar collapse, date picker toggle and the spinner's drop-down pick. */
@RunWith(RobolectricTestRunner.class)
public class SupportPartsTest {
    /**
     * Holds only the latest controller assigned; tearDown destroys just that one.
     */
    private ActivityController<? extends Activity> controller;

    private ActionModeHost host(boolean inPopup) {
        controller = Robolectric.buildActivity(Activity.class).setup();
        // The FrameLayout becomes the content view and is passed as the decor for ActionModeHost;
        // inPopup set to true makes the host use modePopup.
        FrameLayout decor = new FrameLayout(controller.get());
        controller.get().setContentView(decor);
        return new ActionModeHost(decor, inPopup);
    }

    private static void idle() {
        // One simulated second lets the fades in these tests run to their end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    @Test
    public void layoutModeFadesIn() {
        ActionModeHost host = host(false);
        host.showMode();
        // Right after showMode the view is still GONE; it becomes visible only once the looper
        // runs the fade.
        assertEquals(View.GONE, host.modeView.getVisibility());
        idle();
        assertEquals(View.VISIBLE, host.modeView.getVisibility());
        assertEquals(1f, host.modeView.getAlpha(), 0f);
        // fadeAnimation is cleared once the fade finishes.
        assertNull(host.fadeAnimation);
    }

    @Test
    public void popupModeFadesInAndOut() {
        ActionModeHost host = host(true);
        // Gives the mode view a child, so the test can check that hiding removes it.
        host.modeView.addView(new View(controller.get()));
        host.showMode();
        idle();
        assertTrue(host.modePopup.isShowing());
        assertEquals(View.VISIBLE, host.modeView.getVisibility());
        assertEquals(1f, host.modeView.getAlpha(), 0f);
        // The callback is run directly; the fade-out still needs the looper to advance.
        new HideModeCallback(host).run();
        idle();
        assertEquals(View.GONE, host.modeView.getVisibility());
        assertFalse(host.modePopup.isShowing());
        assertEquals(0, host.modeView.getChildCount());
        assertNull(host.fadeAnimation);
    }

    @Test
    public void collapseButtonCollapsesOnlyAnExpandedItem() {
        Toolbar toolbar = new Toolbar(Robolectric.setupActivity(Activity.class));
        MenuEntry entry = new MenuEntry(new View(toolbar.getContext()));
        // With no expanded item, a click changes nothing and the action view stays visible.
        toolbar.collapseButton.performClick();
        assertEquals(View.VISIBLE, entry.actionView.getVisibility());
        // Sets the expanded item directly, so the next click has something to collapse.
        toolbar.expandedMenuPresenter.currentExpandedItem = entry;
        toolbar.collapseButton.performClick();
        assertEquals(View.GONE, entry.actionView.getVisibility());
    }

    @Test
    public void toggleSwapsDayAndYear() {
        MaterialCalendar picker = new MaterialCalendar(Robolectric.setupActivity(Activity.class));
        picker.toggle.performClick();
        // One click switches from selector 1 to 2 and shows the year view; a second click goes
        // back to 1.
        assertEquals(2, picker.calendarSelector);
        assertEquals(View.VISIBLE, picker.yearView.getVisibility());
        assertEquals(View.GONE, picker.dayView.getVisibility());
        picker.toggle.performClick();
        assertEquals(1, picker.calendarSelector);
        assertEquals(View.VISIBLE, picker.dayView.getVisibility());
        // With a selector value of 0, the toggle leaves it unchanged.
        picker.calendarSelector = 0;
        picker.toggle.performClick();
        assertEquals(0, picker.calendarSelector);
    }

    @Test
    public void dropDownPickSetsDistanceUnit() {
        ActivityController<AmpacityAdvisor> c = Robolectric.buildActivity(AmpacityAdvisor.class).setup();
        controller = c;
        // Cast so the test can reach the spinner's popup field.
        AppCompatSpinner spinner = (AppCompatSpinner)c.get().standardSpinner;
        spinner.performClick();
        // Choosing drop-down position 1 closes the popup and changes the distance unit label to
        // "meters".
        spinner.popup.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertFalse(spinner.popup.isShowing());
        assertEquals("meters", c.get().distanceUnit.getText().toString());
    }
}
