// Stand-in for the support library's font callback: onFontRetrieved on success, onFontRetrievalFailed with a failure reason.
package y3;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}
