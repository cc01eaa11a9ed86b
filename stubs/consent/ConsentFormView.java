// Stand-in for the consent SDK's form while it loads: its web view, pending callbacks and page.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormView {
    public final WebViewProvider webViewProvider;
    public FormWebView webView;
    public final AtomicReference<FormCallbacks> callbacks = new AtomicReference<>();
    public final FormData formData;

    public ConsentFormView(ConsentComponents components, FormData formData) {
        this.formData = formData;
        webViewProvider = () -> new FormWebView(components.app, this);
    }
}
