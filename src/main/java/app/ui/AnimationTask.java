/*
 * Runs the start and end steps of the action mode view's show, fade-in and hide animations,
 * picking the work by kind and casting target to the matching host or callback type. Start makes
 * the view visible, and only for kind 1 asks the parent for insets. End restores full alpha or,
 * when hiding, removes and clears the view. Each end branch clears the host's fadeAnimation
 * listener and drops the reference, so the host holds no finished animation.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import compat.InsetsHelper;

import support.AppSupport;

/** Animation callback whose start and end work depends on kind:
 *  0 shows the action mode view, 1 fades it in, any other kind hides it. */
public final class AnimationTask extends AppSupport {
    /**
     * kind selects the branch, and target must match it: ShowModeCallback for 0, ActionModeHost
     * for 1, HideModeCallback otherwise. A mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public AnimationTask(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runStart() {
        if (kind == 0) {
            ((ShowModeCallback)target).host.modeView.setVisibility(View.VISIBLE);
        } else if (kind == 1) {
            ActionModeHost host = (ActionModeHost)target;
            host.modeView.setVisibility(View.VISIBLE);
            // Insets are requested only when the parent is a View, since a ViewParent need not be
            // one.
            if (host.modeView.getParent() instanceof View) {
                View view = (View)host.modeView.getParent();
                InsetsHelper.requestInsets(view);
            }
        }
    }

    @Override
    public final void runEnd() {
        if (kind == 0) {
            ((ShowModeCallback)target).host.modeView.setAlpha(1.0f);
            ActionModeHost host = ((ShowModeCallback)target).host;
            // The listener is cleared before the reference is nulled, so the finished animation
            // calls nothing on this host afterwards.
            host.fadeAnimation.setListener(null);
            host.fadeAnimation = null;
        } else if (kind == 1) {
            ActionModeHost host = (ActionModeHost)target;
            host.modeView.setAlpha(1.0f);
            host.fadeAnimation.setListener(null);
            host.fadeAnimation = null;
        } else {
            ((HideModeCallback)target).host.modeView.setVisibility(View.GONE);
            ActionModeHost host = ((HideModeCallback)target).host;
            PopupWindow popup = host.modePopup;
            // When the mode sits in a popup, dismissing the popup replaces the inset request on
            // the parent.
            if (popup != null) {
                popup.dismiss();
            } else if (host.modeView.getParent() instanceof View) {
                View view = (View)host.modeView.getParent();
                InsetsHelper.requestInsets(view);
            }
            host.modeView.clear();
            host.fadeAnimation.setListener(null);
            host.fadeAnimation = null;
            ViewGroup subDecor = host.subDecor;
            // subDecor is asked for insets after every hide, whichever of the branches above ran.
            InsetsHelper.requestInsets(subDecor);
        }
    }
}
