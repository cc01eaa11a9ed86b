// Stand-in for the consent SDK's form page client: reports the loaded form and follows its consent link.
package consent;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import u2.ConsentForm;

public final class FormWebViewClient extends WebViewClient {
    public final FormWebView webView;
    ConsentForm form;

    public FormWebViewClient(FormWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        FormCallbacks callbacks = webView.form.callbacks.getAndSet(null);
        if (callbacks != null) {
            form = new ConsentForm((Application) view.getContext().getApplicationContext(), webView);
            callbacks.successListener.onFormLoaded(form);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("consent:")) {
            return false;
        }
        ConsentComponents components = ConsentComponents.get(view.getContext());
        components.consentInfoProvider.get().consentInformation.preferences.edit().putInt("consent_status", 3).apply();
        components.formLoaderProvider.get().pendingForm.set(null);
        form.dialog.dismiss();
        form.app.unregisterActivityLifecycleCallbacks(form.watcher.getAndSet(null));
        form.launcher.getAndSet(null).showConsentIfNeeded();
        return true;
    }
}
