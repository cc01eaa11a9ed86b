/*
 * Creates typefaces for font resource entries and caches them. A static block picks one
 * TypefaceCompatBaseImpl for the running SDK level once, when the class loads. createFromFontEntry
 * either loads bundled font files through that impl or, for a provider entry, tries a named system
 * family and then fetches through b0.FontFetcher: synchronously, with or without a timeout, or
 * asynchronously, with concurrent requests for one font sharing a single fetch. A result may come
 * back as the return value, through fontCallback posted on a handler, or both; only a non-null
 * return is stored in typefaceCache.
 */
package x;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.FontRequest;
import androidx.appcompat.widget.b0_2;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import app.ui.FontCallbackWrapper;
import app.ui.TypefaceCompatBaseImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    /**
     * Chosen once and shared by every caller for the life of the process.
     */
    public static final TypefaceCompatBaseImpl typefaceImpl;
    /**
     * Holds 16 typefaces; the least recently used is evicted when a seventeenth is added.
     */
    public static final LruCache<String, Typeface> typefaceCache;

    static {
        TypefaceCompatBaseImpl impl;
        // Levels are checked newest first, so each device gets the highest impl it supports.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceCompatApi26Impl();
        } else {
            // Below API 24 this stays false, so the Api21 impl is used.
            boolean api24Available = false;
            if (Build.VERSION.SDK_INT >= 24) {
                Method method = TypefaceCompatApi24Impl.addFontWeightStyle;
                // A null method means the reflected private method was not found; API 24 and 25
                // then fall back to Api21 with this warning.
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Available = method != null;
            }
            if (api24Available) {
                impl = new TypefaceCompatApi24Impl();
            } else {
                impl = new TypefaceCompatApi21Impl();
            }
        }
        typefaceImpl = impl;
        typefaceCache = new LruCache<>(16);
    }

    /**
     * Returns null when a provider font is fetched asynchronously or the fetch fails. The typeface
     * then arrives only through fontCallback. Only non-null results are stored in typefaceCache,
     * under the key from cacheKey().
     */
    public static Typeface createFromFontEntry(Context context, w.FontEntry entry, Resources res, int resId, String path,
            int cookie, int style, y3.FontCallback fontCallback, boolean isBlocking) {
        Typeface typeface;
        // Leaving this block early skips the cache write while a request is still pending
        pending: {
            // Any entry that is not a provider entry is cast to FontFilesEntry further down.
            if (entry instanceof w.ProviderEntry) {
                w.ProviderEntry providerEntry = (w.ProviderEntry) entry;
                String systemFontFamily = providerEntry.systemFontFamily;
                // Starts null so the paths that return or leave the block without a result, such
                // as joining a running fetch, give null.
                typeface = null;
                Typeface systemTypeface;
                // Typeface.create falls back to the default for an unknown family, so a result
                // equal to DEFAULT counts as not found. A system font found here returns before
                // the cache write.
                if (systemFontFamily == null || systemFontFamily.isEmpty()) {
                    systemTypeface = null;
                } else {
                    Typeface createdTypeface = Typeface.create(systemFontFamily, Typeface.NORMAL);
                    // Both typefaces use NORMAL style, so only the family decides the comparison.
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    if (createdTypeface != null && !createdTypeface.equals(defaultTypeface)) {
                        systemTypeface = createdTypeface;
                    } else {
                        systemTypeface = null;
                    }
                }
                if (systemTypeface != null) {
                    if (fontCallback != null) {
                        // Here the callback is called inline, before the return, not through a
                        // handler.
                        fontCallback.onFontRetrieved(systemTypeface);
                    }
                    return systemTypeface;
                }
                // Blocking callers fetch synchronously only when fetchStrategy is 0. Non-blocking
                // callers do so only when there is no callback to report to.
                boolean fetchSynchronously = isBlocking ? providerEntry.fetchStrategy == 0 : fontCallback == null;
                // -1 means no time limit: the fetch then runs directly on the calling thread.
                int timeout = isBlocking ? providerEntry.timeout : -1;
                // Handler on the main looper; replies to the wrapper are posted through it.
                Handler handler = new Handler(Looper.getMainLooper());
                // The wrapper ignores a null callback, so every path below can post a reply
                // without checking.
                FontCallbackWrapper callbackWrapper = new FontCallbackWrapper(fontCallback);
                FontRequest request = providerEntry.request;
                b0_2 replyCallback = new b0_2(callbackWrapper, 3, handler);
                // Example: blocking with fetchStrategy 1, or non-blocking with a callback, takes
                // the asynchronous branch below.
                if (fetchSynchronously) {
                    // Example: id "abc" with style 1 gives the key "abc-1".
                    String cacheId = request.id + "-" + style;
                    // A separate cache keyed by request and style, while typefaceCache is keyed by
                    // resource.
                    Typeface cached = b0.FontFetcher.cache.get(cacheId);
                    if (cached == null) {
                        if (timeout == -1) {
                            // Fetches on the calling thread; the result is posted to the callback
                            // and its typeface, possibly null, is returned.
                            b0.FontResult fontResult = b0.FontFetcher.fetch(cacheId, context, request, style);
                            replyCallback.postResult(fontResult);
                            typeface = fontResult.typeface;
                        } else {
                            b0.FontFetchTask fetchTask = new b0.FontFetchTask(cacheId, context, request, style, 0);
                            try {
                                // The task runs on the fetcher's executor while this thread waits
                                // at most timeout milliseconds.
                                Future future = b0.FontFetcher.executor.submit(fetchTask);
                                Object result;
                                try {
                                    result = future.get(timeout, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    // Passed on to the catch below, which posts the failure.
                                    throw e;
                                } catch (TimeoutException e) {
                                    // A timeout becomes InterruptedException, so it takes the
                                    // interrupt path: -3 is posted through the handler and null is
                                    // returned. ExecutionException is not caught here and escapes
                                    // as RuntimeException.
                                    throw new InterruptedException("timeout");
                                }
                                b0.FontResult fontResult = (b0.FontResult) result;
                                replyCallback.postResult(fontResult);
                                typeface = fontResult.typeface;
                            } catch (InterruptedException e) {
                                // On interrupt or timeout typeface stays null, so the caller gets
                                // null and the callback later gets -3.
                                FontCallbackWrapper callback = (FontCallbackWrapper) replyCallback.d;
                                ((Handler) replyCallback.e).post(new b0.FontFailureRunnable(-3, 0, replyCallback, callback));
                            }
                        }
                    } else {
                        // A cache hit still reports through the handler instead of calling back
                        // inline.
                        FontCallbackWrapper callback = (FontCallbackWrapper) replyCallback.d;
                        ((Handler) replyCallback.e).post(new b0.FontRunnable(replyCallback, callback, cached, 0));
                        // The caller gets the cached typeface at once; the callback gets the same
                        // one later on the handler.
                        typeface = cached;
                    }
                } else {
                    // Same key format as the synchronous branch, so both share FontFetcher.cache
                    // and pendingReplies.
                    String cacheId = request.id + "-" + style;
                    Typeface cached = b0.FontFetcher.cache.get(cacheId);
                    if (cached == null) {
                        b0.FontReplyConsumer replyListener = new b0.FontReplyConsumer(0, replyCallback);
                        // The lock stops two callers with the same key from both starting a fetch.
                        synchronized (b0.FontFetcher.lock) {
                            SimpleArrayMap<String, ArrayList<b0.FontReplyConsumer>> pendingReplies = b0.FontFetcher.pendingReplies;
                            // A null list means no fetch is running for this key.
                            ArrayList<b0.FontReplyConsumer> replies = pendingReplies.getOrDefault(cacheId, null);
                            if (replies != null) {
                                // A fetch for this font is already running; wait for its reply
                                replies.add(replyListener);
                                // This call then returns null; its callback is answered when the
                                // running fetch replies.
                                break pending;
                            }
                            ArrayList<b0.FontReplyConsumer> list = new ArrayList<>();
                            list.add(replyListener);
                            // The first caller registers the list before starting the fetch, so a
                            // second caller arriving before the fetch ends joins it instead of
                            // starting another.
                            pendingReplies.put(cacheId, list);
                        }
                        b0.FontFetchTask fetchTask = new b0.FontFetchTask(cacheId, context, request, style, 1);
                        ThreadPoolExecutor executor = b0.FontFetcher.executor;
                        b0.FontReplyConsumer onFetched = new b0.FontReplyConsumer(1, cacheId);
                        // The reply runs on the caller's looper, or on the main looper when the
                        // calling thread has none.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        // Starts the fetch and returns at once with typeface null; the result
                        // reaches the callback later.
                        executor.execute(new b0.FontRunnable(replyHandler, fetchTask, onFetched, 2));
                    } else {
                        FontCallbackWrapper callback = (FontCallbackWrapper) replyCallback.d;
                        ((Handler) replyCallback.e).post(new b0.FontRunnable(replyCallback, callback, cached, 0));
                        typeface = cached;
                    }
                }
            } else {
                // The callback receives the typeface, or -3 when none was created.
                typeface = TypefaceCompat.typefaceImpl.createFromFontFiles(context, (w.FontFilesEntry) entry, res, style);
                if (fontCallback != null) {
                    if (typeface != null) {
                        fontCallback.onFontRetrieved(typeface);
                    } else {
                        // -3 is the same code that a provider timeout reports.
                        fontCallback.onFontRetrievalFailed(-3);
                    }
                }
            }
        }
        // Null is never cached, so a failed load is tried again on the next call.
        if (typeface != null) {
            // Stored under the resource key, not the provider request key.
            TypefaceCompat.typefaceCache.put(cacheKey(res, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Example: package "pkg", path "f.ttf", cookie 1, resId 100, style 0 gives
     * "pkg-f.ttf-1-100-0".
     */
    public static String cacheKey(Resources res, int resId, String path, int cookie, int style) {
        // Style is part of the key, so bold and regular from one resource are cached separately;
        // getResourcePackageName throws NotFoundException for an unknown id.
        return res.getResourcePackageName(resId) + "-" + path + "-" + cookie + "-" + resId + "-" + style;
    }
}
