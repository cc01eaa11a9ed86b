// Shows the action mode popup and fades its mode view in.
package app.ui;

import android.view.Gravity;

public final class ShowModeCallback implements Runnable {
    public final ActionModeHost host;

    public ShowModeCallback(ActionModeHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Anchored to the top of subDecor, spanning its width, with no offset.
        host.modePopup.showAtLocation(host.subDecor, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        // Alpha goes to 0 before the popup fades in, so it never flashes at full opacity.
        host.modeView.setAlpha(0f);
        host.fadeAnimation = host.modeView.animate().alpha(1f).setListener(new AnimationTask(0, this));
    }
}
