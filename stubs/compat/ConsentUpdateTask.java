// Stand-in for the consent SDK's consent update: with no consent server, an unknown status becomes required.
package compat;

import android.content.SharedPreferences;

import androidx.lifecycle.FormFailureListener;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

import consent.ConsentComponents;
import consent.FormData;
import consent.MainThread;

import consentrequest.RequestParams;

import u3.FormLoadedListener;

import work.WorkQueue;

public final class ConsentUpdateTask implements Runnable {
    final AmpacityAdvisor activity;

    public ConsentUpdateTask(WorkQueue requester, AmpacityAdvisor activity, RequestParams params, FormLoadedListener onLoaded, FormFailureListener onFailure) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConsentComponents components = ConsentComponents.get(activity);
        SharedPreferences prefs = components.consentInfoProvider.get().consentInformation.preferences;
        if (prefs.getInt("consent_status", 0) == 0) {
            prefs.edit().putInt("consent_status", 2).apply();
        }
        if (prefs.getInt("consent_status", 0) == 2) {
            components.formLoaderProvider.get().pendingForm.set(new FormData("https://consent.invalid/",
                    "<p>This app's ads may use data from this device.</p><a href=\"consent:agree\">I agree</a>"));
            MainThread.handler.post(activity::loadConsentForm);
        }
    }
}
