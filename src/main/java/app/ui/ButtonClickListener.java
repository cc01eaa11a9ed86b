/*
 * Routes clicks to a dialog, a toolbar or a date picker, casting target by kind. For a dialog, the
 * clicked view is matched against the three buttons, and a copy of that button's stored message is
 * sent. Then a second message carrying the dialog is always sent on the controller's handler.
 */
package app.ui;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.ExpandedActionViewMenuPresenter;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

import menu.MenuEntry;

/** Click listener whose work depends on kind:
 *  0 handles dialog buttons, 1 collapses the toolbar's expanded item,
 *  any other kind toggles the date picker's selector. */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            DialogController controller = (DialogController)target;
            Message message = null;
            // Message.obtain copies the stored message, so the template survives for later clicks.
            // A button with no stored message, or a view matching no button, sends nothing here.
            if (v == controller.positiveButton && controller.positiveMessage != null) {
                message = Message.obtain(controller.positiveMessage);
            } else if (v == controller.negativeButton && controller.negativeMessage != null) {
                message = Message.obtain(controller.negativeMessage);
            } else if (v == controller.neutralButton && controller.neutralMessage != null) {
                message = Message.obtain(controller.neutralMessage);
            }
            if (message != null) {
                message.sendToTarget();
            }
            // Sent on every click, whether or not a button message went out above.
            Message msg = controller.handler.obtainMessage(1, controller.dialog);
            msg.sendToTarget();
        } else if (kind == 1) {
            Toolbar toolbar = (Toolbar)target;
            ExpandedActionViewMenuPresenter expandedActionView = toolbar.expandedMenuPresenter;
            // A toolbar with no presenter or no expanded item ignores the click.
            MenuEntry expandedMenuItem = expandedActionView == null ? null : expandedActionView.currentExpandedItem;
            if (expandedMenuItem != null) {
                expandedMenuItem.collapseActionView();
            }
        } else {
            MaterialCalendar picker = (MaterialCalendar)target;
            int selector = picker.calendarSelector;
            // Toggles between selector values 2 and 1. For example, 2 becomes 1 and 1 becomes 2.
            // Any other value is left unchanged.
            if (selector == 2) {
                picker.setSelector(1);
            } else if (selector == 1) {
                picker.setSelector(2);
            }
        }
    }
}
