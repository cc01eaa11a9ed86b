// Stand-in for the consent SDK's form watcher: dismisses the form's dialog when its activity is destroyed.
package u2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class h_2 implements Application.ActivityLifecycleCallbacks {
    final j_2 form;
    final Activity activity;

    public h_2(j_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity a) {
        if (a == activity) {
            form.a.unregisterActivityLifecycleCallbacks(this);
            form.f.dismiss();
        }
    }

    public final void onActivityCreated(Activity a, Bundle b) {}
    public final void onActivityStarted(Activity a) {}
    public final void onActivityResumed(Activity a) {}
    public final void onActivityPaused(Activity a) {}
    public final void onActivityStopped(Activity a) {}
    public final void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
