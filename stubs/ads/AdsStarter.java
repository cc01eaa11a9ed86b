// Stand-in for the ads SDK's entry point: no ads service runs here, so start only marks the SDK
// ready and reports completion.
package ads;

import android.content.Context;

public final class AdsStarter {
    public static boolean started;

    public static void start(Context context, InitListener listener) {
        started = true;
        listener.onInitComplete();
    }
}
