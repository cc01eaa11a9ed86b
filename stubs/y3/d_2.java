// Stand-in for the support library's font callback: h on success, g with a failure reason.
package y3;

import android.graphics.Typeface;

public interface d_2 {
    void h(Typeface typeface);

    void g(int reason);
}
