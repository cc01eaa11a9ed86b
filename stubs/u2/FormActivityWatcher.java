// Stand-in for the consent SDK's form watcher: dismisses the form's dialog when its activity is destroyed.
package u2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormActivityWatcher implements Application.ActivityLifecycleCallbacks {
    final ConsentForm form;
    final Activity activity;

    public FormActivityWatcher(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity a) {
        if (a == activity) {
            form.app.unregisterActivityLifecycleCallbacks(this);
            form.dialog.dismiss();
        }
    }

    public final void onActivityCreated(Activity a, Bundle b) {}
    public final void onActivityStarted(Activity a) {}
    public final void onActivityResumed(Activity a) {}
    public final void onActivityPaused(Activity a) {}
    public final void onActivityStopped(Activity a) {}
    public final void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
