// Stand-in for the form-load failure listener handed to the consent SDK: the app does nothing on a failure.
package androidx.lifecycle;

import consent.ConsentError;

public final class FormFailureListener {
    public final void onFormFailure(ConsentError error) {
    }
}
