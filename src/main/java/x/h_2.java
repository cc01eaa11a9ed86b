package x;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.b0_2;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.appcompat.widget.s_2;

import app.ui.t0_2;
import app.ui.x0_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class h_2 {
    public static final t0_2 a;
    public static final LruCache<String, Typeface> b;

    static {
        t0_2 impl;
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new m();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new l_2();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new k_2();
        } else {
            boolean api24Available = false;
            if (Build.VERSION.SDK_INT >= 24) {
                Method method = j_2.g;
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Available = method != null;
            }
            if (api24Available) {
                impl = new j_2();
            } else {
                impl = new i_2();
            }
        }
        a = impl;
        b = new LruCache<>(16);
    }

    /**
     * Returns null when a provider font is fetched asynchronously or the fetch fails. The typeface
     * then arrives only through fontCallback. Only non-null results are stored in b, under the key
     * from b().
     */
    public static Typeface a(Context context, w.e_2 entry, Resources res, int resId, String path, int cookie, int style,
            y3.d_2 fontCallback, boolean isBlocking) {
        Typeface typeface;
        // Leaving this block early skips the cache write while a request is still pending
        pending: {
            if (entry instanceof w.h_2) {
                w.h_2 providerEntry = (w.h_2) entry;
                String providerAuthority = providerEntry.d;
                typeface = null;
                Typeface systemTypeface;
                // Typeface.create falls back to the default for an unknown family, so a result
                // equal to DEFAULT counts as not found. A system font found here returns before
                // the cache write.
                if (providerAuthority == null || providerAuthority.isEmpty()) {
                    systemTypeface = null;
                } else {
                    Typeface createdTypeface = Typeface.create(providerAuthority, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (createdTypeface != null && !createdTypeface.equals(defaultTypeface)) {
                        systemTypeface = createdTypeface;
                    } else {
                        systemTypeface = null;
                    }
                }
                if (systemTypeface != null) {
                    if (fontCallback != null) {
                        fontCallback.h(systemTypeface);
                    }
                    return systemTypeface;
                }
                // Blocking callers fetch synchronously only when c is 0. Non-blocking callers do
                // so only when there is no callback to report to.
                boolean fetchSynchronously = isBlocking ? providerEntry.c == 0 : fontCallback == null;
                // -1 means no time limit: the fetch then runs directly on the calling thread.
                int timeout = isBlocking ? providerEntry.b : -1;
                Handler handler = new Handler(Looper.getMainLooper());
                x0_2 callbackWrapper = new x0_2(fontCallback);
                s_2 request = providerEntry.a;
                b0_2 replyCallback = new b0_2(callbackWrapper, 3, handler);
                if (fetchSynchronously) {
                    // Example: g "abc" with style 1 gives the key "abc-1".
                    String cacheId = (String) request.g + "-" + style;
                    Typeface cached = b0.h_2.a.get(cacheId);
                    if (cached == null) {
                        if (timeout == -1) {
                            b0.g_2 fontResult = b0.h_2.a(cacheId, context, request, style);
                            replyCallback.g(fontResult);
                            typeface = fontResult.a;
                        } else {
                            b0.e_2 fetchTask = new b0.e_2(cacheId, context, request, style, 0);
                            try {
                                Future future = b0.h_2.b.submit(fetchTask);
                                long timeoutMillis = timeout;
                                Object result;
                                try {
                                    result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    // A timeout becomes InterruptedException, so it takes the
                                    // interrupt path: -3 is posted through the handler and null is
                                    // returned. ExecutionException is not caught here and escapes
                                    // as RuntimeException.
                                    throw new InterruptedException("timeout");
                                }
                                b0.g_2 fontResult = (b0.g_2) result;
                                replyCallback.g(fontResult);
                                typeface = fontResult.a;
                            } catch (InterruptedException e) {
                                x0_2 callback = (x0_2) replyCallback.d;
                                ((Handler) replyCallback.e).post(new b0.b_2(-3, 0, replyCallback, callback));
                            }
                        }
                    } else {
                        // A cache hit still reports through the handler instead of calling back
                        // inline.
                        x0_2 callback = (x0_2) replyCallback.d;
                        ((Handler) replyCallback.e).post(new b0.a_2(replyCallback, callback, cached, 0));
                        typeface = cached;
                    }
                } else {
                    String cacheId = (String) request.g + "-" + style;
                    Typeface cached = b0.h_2.a.get(cacheId);
                    if (cached == null) {
                        b0.f_2 replyListener = new b0.f_2(0, replyCallback);
                        // The lock stops two callers with the same key from both starting a fetch.
                        synchronized (b0.h_2.c) {
                            SimpleArrayMap<String, ArrayList<b0.f_2>> pendingReplies = b0.h_2.d;
                            ArrayList<b0.f_2> replies = pendingReplies.getOrDefault(cacheId, null);
                            if (replies != null) {
                                // A fetch for this font is already running; wait for its reply
                                replies.add(replyListener);
                                break pending;
                            }
                            ArrayList<b0.f_2> list = new ArrayList<>();
                            list.add(replyListener);
                            pendingReplies.put(cacheId, list);
                        }
                        b0.e_2 fetchTask = new b0.e_2(cacheId, context, request, style, 1);
                        ThreadPoolExecutor executor = b0.h_2.b;
                        b0.f_2 onFetched = new b0.f_2(1, cacheId);
                        // The reply runs on the caller's looper, or on the main looper when the
                        // calling thread has none.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        executor.execute(new b0.a_2(replyHandler, fetchTask, onFetched, 2));
                    } else {
                        x0_2 callback = (x0_2) replyCallback.d;
                        ((Handler) replyCallback.e).post(new b0.a_2(replyCallback, callback, cached, 0));
                        typeface = cached;
                    }
                }
            } else {
                // The callback receives the typeface, or -3 when none was created.
                typeface = h_2.a.o(context, (w.f_2) entry, res, style);
                if (fontCallback != null) {
                    if (typeface != null) {
                        fontCallback.h(typeface);
                    } else {
                        fontCallback.g(-3);
                    }
                }
            }
        }
        if (typeface != null) {
            h_2.b.put(b(res, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Example: package "pkg", path "f.ttf", cookie 1, resId 100, style 0 gives
     * "pkg-f.ttf-1-100-0".
     */
    public static String b(Resources res, int resId, String path, int cookie, int style) {
        return res.getResourcePackageName(resId) + "-" + path + "-" + cookie + "-" + resId + "-" + style;
    }
}
