// Stand-in for the support library's font fetch task.
package b0;

import android.content.Context;

import androidx.appcompat.widget.FontRequest;

import java.util.concurrent.Callable;

public final class FontFetchTask implements Callable<FontResult> {
    private final String cacheId;
    private final Context context;
    private final FontRequest request;
    private final int style;

    public FontFetchTask(String cacheId, Context context, FontRequest request, int style, int kind) {
        this.cacheId = cacheId;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public FontResult call() {
        return FontFetcher.fetch(cacheId, context, request, style);
    }
}
