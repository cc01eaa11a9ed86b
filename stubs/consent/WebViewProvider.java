// Stand-in for the consent SDK's web view provider: makes the web view of one form.
package consent;

public interface WebViewProvider {
    FormWebView get();
}
