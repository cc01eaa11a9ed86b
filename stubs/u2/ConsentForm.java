// Stand-in for the consent SDK's loaded form: its page, dialog, one-time show flag and listeners.
package u2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.ui2.ConsentFormLauncher;

import consent.FormWebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final Application app;
    public final Host host = new Host();
    public Dialog dialog;
    public final FormWebView webView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<ConsentFormLauncher> launcher = new AtomicReference<>();
    public final AtomicReference<FormActivityWatcher> watcher = new AtomicReference<>();

    public ConsentForm(Application app, FormWebView webView) {
        this.app = app;
        this.webView = webView;
    }

    public static final class Host {
        public Activity activity;
    }
}
