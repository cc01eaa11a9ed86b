/*
 * Immutable row value; the three fields together are what a delete matches rows on.
 */
package app.ui2;

/** One saved result, as read from the results table. */
public final class ResultRecord {
    public final String name;
    public final String date;
    public final String result;

    public ResultRecord(String name, String date, String result) {
        this.name = name;
        this.date = date;
        this.result = result;
    }
}
