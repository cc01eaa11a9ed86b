// Stand-in for the consent SDK's request queue: one background thread runs consent requests.
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkQueue {
    static final Executor THREAD = Executors.newSingleThreadExecutor();
    public final Executor executor = THREAD;
}
