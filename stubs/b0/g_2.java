// Stand-in for the support library's font fetch result: a the typeface, b the failure code (0 on success).
package b0;

import android.graphics.Typeface;

public final class g_2 {
    public final Typeface a;
    public final int b;

    public g_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
