// Stand-in for the support library's fetch reply consumers: kind 0 hands the result to a b0_2, kind 1 to every
// reply waiting on cache key a.
package b0;

import androidx.appcompat.widget.b0_2;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class f_2 implements Consumer<g_2> {
    private final int kind;
    private final Object a;

    public f_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void accept(g_2 result) {
        if (kind == 0) {
            ((b0_2) a).g(result);
            return;
        }
        ArrayList<f_2> replies;
        synchronized (h_2.c) {
            replies = h_2.d.remove(a);
        }
        for (f_2 reply : replies) {
            reply.accept(result);
        }
    }
}
