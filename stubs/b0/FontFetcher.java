// Stand-in for the support library's font fetcher; its provider serves the machine's fonts: the family
// "DejaVuSans" is DejaVuSans.ttf under /usr/share/fonts.
package b0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.FontRequest;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

public final class FontFetcher {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(), r -> {
                Thread t = new Thread(r, "fonts");
                t.setDaemon(true);
                return t;
            });
    public static final Object lock = new Object();
    public static final SimpleArrayMap<String, ArrayList<FontReplyConsumer>> pendingReplies = new SimpleArrayMap<>();

    /** Code 1 when no font file has the family's name. */
    public static FontResult fetch(String cacheId, Context context, FontRequest request, int style) {
        Typeface cached = cache.get(cacheId);
        if (cached != null) {
            return new FontResult(cached, 0);
        }
        // The library queries the request's font provider through a content resolver; this stub
        // instead walks the machine's font folder for the family's .ttf file.
        Path file;
        try (Stream<Path> files = Files.walk(Paths.get("/usr/share/fonts"))) {
            file = files.filter(p -> p.getFileName().toString().equals(request.family + ".ttf")).findFirst().orElse(null);
        } catch (IOException e) {
            file = null;
        }
        if (file == null) {
            return new FontResult(null, 1);
        }
        Typeface typeface = Typeface.create(Typeface.createFromFile(file.toString()), style);
        cache.put(cacheId, typeface);
        return new FontResult(typeface, 0);
    }
}
