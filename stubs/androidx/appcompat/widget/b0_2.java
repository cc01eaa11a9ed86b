// Stand-in for a support library holder of two parts: the consent code's builder (kind 0, d components, e form data)
// and the font fetch's reply callback (kind 3, d the callback, e the handler; postResult posts the result).
package androidx.appcompat.widget;

import android.os.Handler;

public final class b0_2 {
    public Object d;
    public Object e;

    public b0_2(Object d, int kind, Object e) {
        this.d = d;
        this.e = e;
    }

    public void postResult(b0.FontResult result) {
        y3.FontCallback callback = (y3.FontCallback) d;
        ((Handler) e).post(result.code == 0 ? new b0.FontRunnable(this, callback, result.typeface, 0)
                : new b0.FontFailureRunnable(result.code, 0, this, callback));
    }
}
