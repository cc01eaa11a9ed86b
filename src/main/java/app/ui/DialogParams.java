/*
 * Mutable holder filled by the caller before DialogBuilder.create() and read by DialogController
 * when it lays the dialog out. Only context is required; a null title, message, view or item array
 * leaves that part out, and a null button text hides that button.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** What a dialog shows: title, message, the positive, negative and neutral buttons' texts and
 *  listeners, a custom view, and the items of a list dialog with their click listener. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    /**
     * False by default: plain rows and no choice mode; true gives radio rows with single choice.
     */
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
    }
}
