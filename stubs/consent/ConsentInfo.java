// Stand-in for the consent SDK's consent information: the stored status and the request queue.
package consent;

import android.content.SharedPreferences;

import work.WorkQueue;

public final class ConsentInfo {
    public final Store consentInformation;
    public final WorkQueue requester = new WorkQueue();

    ConsentInfo(SharedPreferences prefs) {
        consentInformation = new Store(prefs);
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
