// Stand-in for the consent SDK's loaded form: its page, dialog, one-time show flag and listeners.
package u2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.ui2.ConsentFormLauncher;

import consent.FormWebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final FormWebView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentFormLauncher> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(Application a, FormWebView g) {
        this.a = a;
        this.g = g;
    }

    public static final class Host {
        public Activity a;
    }
}
