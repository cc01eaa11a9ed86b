// Stand-in for the consent SDK's form error: build() logs it and hands it on.
package consent;

import android.util.Log;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentError build() {
        Log.w("Consent", message + " (" + code + ")");
        return this;
    }
}
