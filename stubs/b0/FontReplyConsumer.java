// Stand-in for the support library's fetch reply consumers: kind 0 hands the result to a b0_2, kind 1 to every
// reply waiting on the cache key.
package b0;

import androidx.appcompat.widget.b0_2;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class FontReplyConsumer implements Consumer<FontResult> {
    private final int kind;
    private final Object target;

    public FontReplyConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(FontResult result) {
        if (kind == 0) {
            ((b0_2) target).postResult(result);
            return;
        }
        ArrayList<FontReplyConsumer> replies;
        synchronized (FontFetcher.lock) {
            replies = FontFetcher.pendingReplies.remove(target);
        }
        for (FontReplyConsumer reply : replies) {
            reply.accept(result);
        }
    }
}
