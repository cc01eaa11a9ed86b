// Stand-in for the support library's font fetch result: the typeface and the failure code (0 on success).
package b0;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int code;

    public FontResult(Typeface typeface, int code) {
        this.typeface = typeface;
        this.code = code;
    }
}
