// Stand-in for the consent SDK's form-load callbacks: the loaded and the failure listener.
package consent;

import androidx.lifecycle.FormFailureListener;

import u3.FormLoadedListener;

public final class FormCallbacks {
    public final FormLoadedListener successListener;
    public final FormFailureListener failureListener;

    public FormCallbacks(FormLoadedListener successListener, FormFailureListener failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }
}
