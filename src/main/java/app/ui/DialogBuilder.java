/*
 * Fills one DialogParams; each create() makes a new dialog sharing that same params object.
 */
package app.ui;

import android.content.Context;

/** The dialog builder: fill params, then create() makes the dialog. */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public final AppDialog create() {
        return new AppDialog(params);
    }
}
