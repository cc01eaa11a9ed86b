// Stand-in for the support library's font fetch task.
package b0;

import android.content.Context;

import androidx.appcompat.widget.s_2;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<g_2> {
    private final String a;
    private final Context b;
    private final s_2 c;
    private final int d;

    public e_2(String a, Context b, s_2 c, int d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public g_2 call() {
        return h_2.a(a, b, c, d);
    }
}
