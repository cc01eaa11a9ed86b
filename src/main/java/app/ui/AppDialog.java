/*
 * Dialog that makes its controller from the params when constructed and, on create, drops the
 * title bar and uses the controller's layout as content.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

/** A dialog laid out by its DialogController. */
public final class AppDialog extends Dialog {
    public final DialogController controller;

    public AppDialog(DialogParams params) {
        super(params.context);
        controller = new DialogController(this, params);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which Android rejects once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(controller.layout());
    }

    public final void close() {
        dismiss();
    }
}
