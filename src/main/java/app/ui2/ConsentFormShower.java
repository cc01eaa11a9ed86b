/*
 * Shows a loaded consent form in a full-screen, non-cancelable dialog when the stored consent
 * status calls for it, acting as the callback for a finished form load. The form's atomic shown
 * flag lets only the first show proceed. That call registers a lifecycle watcher with the
 * application, points the form's host at the activity and hands it a ConsentFormLauncher. It then
 * shows the dialog and tells the form's web view the message was presented. When the form was
 * already shown or the dialog has no window, a ConsentError is built and the launcher asks the
 * activity to load the consent form again.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

import consent.ConsentError;

import u2.ConsentForm;

public final class ConsentFormShower implements u3.FormLoadedListener {
    public final AmpacityAdvisor advisor;

    public ConsentFormShower(AmpacityAdvisor advisor) {
        this.advisor = advisor;
    }

    @Override
    public final void onFormLoaded(ConsentForm form) {
        // Only a stored consent_status of 2 leads anywhere; any other value, or a missing key read
        // as 0, does nothing.
        if (advisor.consentInfo.consentInformation.preferences.getInt("consent_status", 0) == 2) {
            ConsentFormLauncher launcher = new ConsentFormLauncher(this);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Thrown before the shown flag is touched, so a call off the main thread leaves
                // the form still showable.
                throw new IllegalStateException("Method must be call on main thread.");
            }
            if (form.shown.compareAndSet(false, true)) {
                u2.FormActivityWatcher watcher = new u2.FormActivityWatcher(form, advisor);
                form.app.registerActivityLifecycleCallbacks(watcher);
                form.watcher.set(watcher);
                form.host.activity = advisor;
                Dialog dialog = new Dialog(advisor, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.webView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Full size both ways on a transparent background, so the dialog covers the
                    // screen.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    form.launcher.set(launcher);
                    dialog.show();
                    form.dialog = dialog;
                    form.webView.dispatchEvent("UMP_messagePresented", "");
                } else {
                    new ConsentError("Activity with null windows is passed in.", 3).build();
                    launcher.showConsentIfNeeded();
                }
            } else {
                new ConsentError("ConsentForm#show can only be invoked once.", 3).build();
                launcher.showConsentIfNeeded();
            }
        }
    }
}
