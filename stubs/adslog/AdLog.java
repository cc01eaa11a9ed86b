// Stand-in for the ads SDK's logger.
package adslog;

import android.util.Log;

public final class AdLog {
    public static void logError(Throwable error) {
        Log.e("Ads", "Ad call failed", error);
    }
}
