// Hosts the action mode view, in the layout or in a popup, and fades it in when the mode is shown.
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * showMode is the only entry point shown here; ShowModeCallback and HideModeCallback reach back
 * into these public fields.
 */
public final class ActionModeHost {
    public final ViewGroup subDecor;
    public final ModeView modeView;
    /**
     * Null when the mode view lives in subDecor; showMode uses this to choose between posting the
     * popup and fading in place.
     */
    public final PopupWindow modePopup;
    /**
     * Holds the latest fade, replaced by every show or hide.
     */
    public ViewPropertyAnimator fadeAnimation;

    public ActionModeHost(ViewGroup subDecor, boolean inPopup) {
        this.subDecor = subDecor;
        modeView = new ModeView(subDecor.getContext());
        modeView.setVisibility(View.GONE);
        if (inPopup) {
            modePopup = new PopupWindow(modeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            modePopup = null;
            // Only the in-layout variant adds the view to subDecor; in the popup variant the
            // PopupWindow holds it.
            subDecor.addView(modeView);
        }
    }

    /** Shows the mode: the popup's is shown by a posted ShowModeCallback, the layout's fades in here. */
    public void showMode() {
        if (modePopup != null) {
            // Posted rather than run here, so the popup is shown on a later turn of the UI
            // thread's queue.
            subDecor.post(new ShowModeCallback(this));
        } else {
            // Alpha is reset to 0 first so the fade always starts from transparent, even if the
            // view was shown before.
            modeView.setAlpha(0f);
            fadeAnimation = modeView.animate().alpha(1f).setListener(new AnimationTask(1, this));
        }
    }

    /** The action mode view; clear() empties it when the mode ends. */
    public static final class ModeView extends LinearLayout {
        public ModeView(Context context) {
            super(context);
        }

        public void clear() {
            removeAllViews();
        }
    }
}
