// Stand-in for the consent SDK's form web view: shows the form page and passes events to it.
package consent;

import android.content.Context;
import android.webkit.WebView;

public final class FormWebView extends WebView {
    public final ConsentFormView form;

    public FormWebView(Context context, ConsentFormView form) {
        super(context);
        this.form = form;
    }

    public final void dispatchEvent(String event, String args) {
        evaluateJavascript("document.dispatchEvent(new CustomEvent('" + event + "',{detail:'" + args + "'}))", null);
    }
}
