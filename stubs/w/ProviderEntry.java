// Stand-in for the support library's provider font entry: request, time limit (ms), fetch strategy, system family.
package w;

import androidx.appcompat.widget.FontRequest;

public final class ProviderEntry implements FontEntry {
    public final FontRequest request;
    public final int timeout;
    public final int fetchStrategy;
    public final String systemFontFamily;

    public ProviderEntry(FontRequest request, int timeout, int fetchStrategy, String systemFontFamily) {
        this.request = request;
        this.timeout = timeout;
        this.fetchStrategy = fetchStrategy;
        this.systemFontFamily = systemFontFamily;
    }
}
