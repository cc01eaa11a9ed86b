// Passes a font fetch's reply on to the font callback it wraps, when there is one.
package app.ui;

import android.graphics.Typeface;

public final class FontCallbackWrapper implements y3.FontCallback {
    /**
     * May be null; every reply is then dropped, so callers can wrap a missing callback without
     * checking.
     */
    private final y3.FontCallback callback;

    public FontCallbackWrapper(y3.FontCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        if (callback != null) {
            callback.onFontRetrieved(typeface);
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // The reason passes through unchanged, e.g. -3 from TypefaceCompat.
        if (callback != null) {
            callback.onFontRetrievalFailed(reason);
        }
    }
}
