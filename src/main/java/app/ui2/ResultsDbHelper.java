/*
 * Opens the app's SQLite database at schema version 2 and defines its one results table: text
 * columns name, result and date, keyed by an autoincrement id.
 */
package app.ui2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ResultsDbHelper extends SQLiteOpenHelper {
    public ResultsDbHelper(Context context) {
        super(context, "AmpacityAdvisor.db", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE results (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, result TEXT, date TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table first, so all saved results are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS results");
        db.execSQL("CREATE TABLE results (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, result TEXT, date TEXT)");
    }
}
