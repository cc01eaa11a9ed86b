/*
 * Runnable that switches on kind and casts target to the type that job needs; any kind other than
 * 19 or 14 does nothing.
 */
package androidx.activity;

import adsview.BannerView;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

import consent.ConsentError;
import consent.ConsentFormView;
import consent.FormCallbacks;

/** Posted work whose job depends on kind: 19 loads the banner into the main screen's ad container,
 *  14 gives up on a consent form whose page has not finished. */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 19) {
            AmpacityAdvisor advisor = (AmpacityAdvisor) target;
            BannerView banner = new BannerView(advisor);
            // The banner is stored on the screen before it is attached to the container and asked
            // to load.
            advisor.adView = banner;
            advisor.adContainer.addView(banner);
            banner.loadAd();
        } else if (kind == 14) {
            // getAndSet(null) takes the callbacks and clears them in one step, so this timeout
            // reports a failure only if they are still set, and never twice.
            FormCallbacks callbacks = ((ConsentFormView) target).callbacks.getAndSet(null);
            if (callbacks != null) {
                callbacks.failureListener.onFormFailure(new ConsentError("Web view timed out.", 4).build());
            }
        }
    }
}
