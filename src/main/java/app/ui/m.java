package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

/** A dialog laid out by its DialogController h. */
public final class m extends Dialog {
    public final DialogController h;

    public m(DialogParams params) {
        super(params.context);
        h = new DialogController(this, params);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(h.layout());
    }

    public final void close() {
        dismiss();
    }
}
