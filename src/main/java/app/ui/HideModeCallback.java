// Ends the action mode: fades the mode view out; AnimationTask then hides and clears it.
package app.ui;

public final class HideModeCallback implements Runnable {
    public final ActionModeHost host;

    public HideModeCallback(ActionModeHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Fades from the current alpha to 0; the new animation replaces fadeAnimation, and
        // AnimationTask receives this callback with kind 2.
        host.fadeAnimation = host.modeView.animate().alpha(0f).setListener(new AnimationTask(2, this));
    }
}
