package app.ui;

import android.content.Context;

/** The dialog builder: fill d_3, then a() creates the dialog. */
public final class l_2 {
    public final DialogParams d_3;

    public l_2(Context context) {
        d_3 = new DialogParams(context);
    }

    public final m a() {
        return new m(d_3);
    }
}
