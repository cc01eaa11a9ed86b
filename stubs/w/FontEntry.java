// Stand-in for the support library's parsed font resource entry.
package w;

public interface FontEntry {
}
