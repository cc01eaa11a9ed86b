// Passes a font fetch's reply on to the font callback it wraps, when there is one.
package app.ui;

import android.graphics.Typeface;

public final class x0_2 implements y3.d_2 {
    private final y3.d_2 a;

    public x0_2(y3.d_2 a) {
        this.a = a;
    }

    @Override
    public void h(Typeface typeface) {
        if (a != null) {
            a.h(typeface);
        }
    }

    @Override
    public void g(int reason) {
        if (a != null) {
            a.g(reason);
        }
    }
}
