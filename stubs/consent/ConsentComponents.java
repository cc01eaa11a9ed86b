// Stand-in for the consent SDK's per-application components: consent information and form loader.
package consent;

import android.app.Application;
import android.content.Context;

import java.util.function.Supplier;

public final class ConsentComponents {
    static ConsentComponents last;
    public final Application app;
    public final Supplier<ConsentInfo> consentInfoProvider;
    public final Supplier<FormLoader> formLoaderProvider;

    ConsentComponents(Application app) {
        this.app = app;
        ConsentInfo info = new ConsentInfo(app.getSharedPreferences("consent", Context.MODE_PRIVATE));
        FormLoader loader = new FormLoader(this);
        consentInfoProvider = () -> info;
        formLoaderProvider = () -> loader;
    }

    public static synchronized ConsentComponents get(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (last == null || last.app != app) {
            last = new ConsentComponents(app);
        }
        return last;
    }
}
