// Stand-in for the consent SDK's form-load callbacks: the loaded and the failure listener.
package consent;

import androidx.lifecycle.j0_2;

import u3.c_2;

public final class FormCallbacks {
    public final c_2 successListener;
    public final j0_2 failureListener;

    public FormCallbacks(c_2 successListener, j0_2 failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }
}
