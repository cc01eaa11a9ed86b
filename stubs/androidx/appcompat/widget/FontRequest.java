// Stand-in for the support library's font request: the family asked for and the request's id.
package androidx.appcompat.widget;

public final class FontRequest {
    public final String family;
    public final String id;

    /**
     * The library's request takes provider, package and query, not a family alone.
     */
    public FontRequest(String family) {
        this.family = family;
        id = "family:" + family;
    }
}
