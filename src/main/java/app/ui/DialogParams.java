package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** What a dialog shows: d title, f message, g/h positive text and listener, i/j negative ones,
 *  k/l neutral ones, n a custom view, and the items of a list dialog with their click listener. */
public final class DialogParams {
    public final Context context;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public View n;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
    }
}
