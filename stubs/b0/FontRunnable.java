// Stand-in for the support library's font runnables: kind 0 gives callback b the typeface c; kind 2 runs fetch b
// and hands its result to consumer c on handler a.
package b0;

import android.graphics.Typeface;
import android.os.Handler;

public final class FontRunnable implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public FontRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((y3.FontCallback) b).onFontRetrieved((Typeface) c);
        } else {
            FontResult result = ((FontFetchTask) b).call();
            ((Handler) a).post(() -> ((FontReplyConsumer) c).accept(result));
        }
    }
}
