// Stand-in for a support library holder of two parts: the consent code's builder (kind 0, d components, e form data)
// and the font fetch's reply callback (kind 3, d the callback, e the handler; g posts the result).
package androidx.appcompat.widget;

import android.os.Handler;

public final class b0_2 {
    public Object d;
    public Object e;

    public b0_2(Object d, int kind, Object e) {
        this.d = d;
        this.e = e;
    }

    public void g(b0.g_2 result) {
        y3.d_2 callback = (y3.d_2) d;
        ((Handler) e).post(result.b == 0 ? new b0.a_2(this, callback, result.a, 0)
                : new b0.b_2(result.b, 0, this, callback));
    }
}
