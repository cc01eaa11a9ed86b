package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.DropdownPopup;

/** Item click listener whose work depends on kind:
 *  0 forwards a dialog list click, any other kind selects an item of a popup list. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Argument order is owner, kind, argument. For kind 0, owner is the dialog params and argument
     * is the controller.
     */
    public ItemClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (kind == 0) {
            DialogParams params = (DialogParams)owner;
            DialogInterface.OnClickListener listener = params.onClickListener;
            DialogController controller = (DialogController)argument;
            listener.onClick(controller.dialog, position);
            // Single-choice lists keep the dialog open after a click. All other lists close it.
            if (!params.singleChoice) {
                controller.dialog.close();
            }
        } else {
            DropdownPopup popup = (DropdownPopup)owner;
            popup.spinner.setSelection(position);
            AdapterView spinner = popup.spinner;
            // The click is performed only when the spinner has a listener. The popup is
            // dismissed in either case.
            if (spinner.getOnItemClickListener() != null) {
                spinner.performItemClick(view, position, popup.adapter.getItemId(position));
            }
            popup.dismiss();
        }
    }
}
