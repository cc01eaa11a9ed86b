// Stand-in for the support library's font-files entry: per file its resource id, weight and italic flag.
package w;

public final class FontFilesEntry implements FontEntry {
    public final int[] resourceIds;
    public final int[] weights;
    public final boolean[] italics;

    public FontFilesEntry(int[] resourceIds, int[] weights, boolean[] italics) {
        this.resourceIds = resourceIds;
        this.weights = weights;
        this.italics = italics;
    }
}
