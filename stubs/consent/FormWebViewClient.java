// Stand-in for the consent SDK's form page client: reports the loaded form and follows its consent link.
package consent;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import u2.j_2;

public final class FormWebViewClient extends WebViewClient {
    public final FormWebView webView;
    j_2 form;

    public FormWebViewClient(FormWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        FormCallbacks callbacks = webView.form.callbacks.getAndSet(null);
        if (callbacks != null) {
            form = new j_2((Application) view.getContext().getApplicationContext(), webView);
            callbacks.successListener.b(form);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("consent:")) {
            return false;
        }
        ConsentComponents components = ConsentComponents.get(view.getContext());
        components.consentInfoProvider.get().consentInformation.b.edit().putInt("consent_status", 3).apply();
        components.formLoaderProvider.get().pendingForm.set(null);
        form.f.dismiss();
        form.a.unregisterActivityLifecycleCallbacks(form.k.getAndSet(null));
        form.j.getAndSet(null).showConsentIfNeeded();
        return true;
    }
}
