// Stand-in for the support library's provider font entry: request, time limit (ms), fetch strategy, system family.
package w;

import androidx.appcompat.widget.s_2;

public final class h_2 implements e_2 {
    public final s_2 a;
    public final int b;
    public final int c;
    public final String d;

    public h_2(s_2 a, int b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
