/*
 * Robolectric tests of TypefaceCompat.createFromFontEntry for both resource font files and
 * provider requests. They check the returned Typeface, the Cb callbacks and the entries in
 * TypefaceCompat.typefaceCache. Provider tests use block() to hold b0.FontFetcher.executor busy,
 * so fetches stay queued or run past their time limit. Callbacks for provider fetches and cache
 * hits arrive through the main looper, so those tests idle it before asserting.
 */
package x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.appcompat.widget.FontRequest;

import com.valrolio.ampacityadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class TypefaceTest {
    /**
     * Serves as the resource id in the cache keys and as the first font file.
     */
    private static final int ID = R.drawable.save;
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    static class Cb implements y3.FontCallback {
        /**
         * Typefaces and failure codes go into one list in arrival order, so a single equality
         * check covers both kinds.
         */
        final List<Object> got = new ArrayList<>();

        public void onFontRetrieved(Typeface t) { got.add(t); }

        public void onFontRetrievalFailed(int reason) { got.add(reason); }
    }

    // The family doubles as the path, so each test has its own key in TypefaceCompat.typefaceCache.
    private Typeface get(String family, String system, int limit, Cb cb, boolean blocking) {
        // Builds a ProviderEntry from the family, the time limit and the system family, then
        // passes the family as the path with 1 and style 0.
        return TypefaceCompat.createFromFontEntry(app, new w.ProviderEntry(new FontRequest(family), limit, 0, system), res, ID, family, 1, 0, cb, blocking);
    }

    // Holds the fetcher's single thread until the latch opens.
    private static CountDownLatch block() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch latch = new CountDownLatch(1);
        // Occupies the fetcher's thread with a task that waits on the latch.
        b0.FontFetcher.executor.execute(() -> {
            started.countDown();
            try {
                latch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // Returns only once the blocker is running, so anything submitted later waits in the
        // queue.
        started.await();
        return latch;
    }

    @Test
    public void fontFilesPickTheStyleAndCache() {
        Cb cb = new Cb();
        // Two files with weights 400 and 700; asking for BOLD picks the 700 file, whose family
        // name starts with "del-".
        w.FontFilesEntry entry = new w.FontFilesEntry(new int[] {ID, R.drawable.del}, new int[] {400, 700}, new boolean[2]);
        Typeface t = TypefaceCompat.createFromFontEntry(app, entry, res, ID, "f.ttf", 1, Typeface.BOLD, cb, false);
        assertTrue(shadowOf(t).getFontDescription().getFamilyName().startsWith("del-"));
        assertEquals(List.of(t), cb.got);
        // Key for path "f.ttf", 1, ID and BOLD: package-f.ttf-1-ID-1.
        assertSame(t, TypefaceCompat.typefaceCache.get("com.valrolio.ampacityadvisor-f.ttf-1-" + ID + "-1"));
    }

    @Test
    public void systemFamilyAtOnceUncached() {
        Cb cb = new Cb();
        // A system family that is present is used directly: the callback runs at once and nothing
        // is cached under the key.
        Typeface t = get("None", "serif", 0, cb, true);
        assertEquals(List.of(t), cb.got);
        assertNull(TypefaceCompat.typefaceCache.get(TypefaceCompat.cacheKey(res, ID, "None", 1, 0)));
    }

    @Test
    public void blockingFetchThenCacheHitViaLooper() {
        Cb cb = new Cb();
        // A blocking fetch with a 5000 ms limit returns the Typeface at once, but the callback
        // arrives only through the looper.
        Typeface t = get("DejaVuSans", null, 5000, cb, true);
        assertNotNull(t);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(t), cb.got);
        Cb again = new Cb();
        // The second call is a cache hit that returns the same instance; its callback is also
        // posted, so it is empty until the looper runs.
        assertSame(t, get("DejaVuSans", null, 5000, again, true));
        assertTrue(again.got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(t), again.got);
    }

    @Test
    public void asyncRequestsForOneKeyShareOneFetch() throws Exception {
        CountDownLatch latch = block();
        Cb first = new Cb();
        Cb second = new Cb();
        assertNull(get("DejaVuSerif", null, 0, first, false));
        assertNull(get("DejaVuSerif", null, 0, second, false));
        // Two async calls for one key return null and queue just one fetch behind the blocker.
        assertEquals(1, b0.FontFetcher.executor.getQueue().size());
        latch.countDown();
        // An empty task submitted behind the fetch finishes only after the fetch, on the single
        // thread.
        b0.FontFetcher.executor.submit(() -> { }).get();
        // The results are posted to the main looper, so nothing is delivered until it runs; then
        // both callbacks receive the same result.
        assertTrue(first.got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertTrue(first.got.get(0) instanceof Typeface);
        assertEquals(first.got, second.got);
    }

    @Test
    public void fetchOverTimeLimitReportsMinus3() throws Exception {
        CountDownLatch latch = block();
        Cb cb = new Cb();
        // The held thread keeps the fetch from starting within 50 ms, so the blocking call returns
        // null and the callback later receives -3.
        assertNull(get("DejaVuSansMono", null, 50, cb, true));
        latch.countDown();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(-3), cb.got);
    }
}
