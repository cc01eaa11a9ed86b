/*
 * Ads initialisation listener whose completion callback does nothing, whatever its kind.
 */
package app.ui2;

import ads.InitListener;

/** Completion of the ads initialisation; kind 1 is the main screen's, which needs nothing more. */
public final class InitCompleteListener implements InitListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitComplete() {
    }
}
