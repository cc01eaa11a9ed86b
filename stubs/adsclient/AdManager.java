// Stand-in for the ads SDK's loaded-ad manager: it only records the banner's state.
package adsclient;

import android.os.RemoteException;

public final class AdManager {
    public String state = "loaded";

    public void pause() throws RemoteException {
        state = "paused";
    }

    public void resume() throws RemoteException {
        state = "resumed";
    }

    public void destroy() throws RemoteException {
        state = "destroyed";
    }
}
