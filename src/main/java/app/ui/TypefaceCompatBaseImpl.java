// The typeface impl: loads the font file of a font-files entry that best matches a style; x holds one per SDK level.
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class TypefaceCompatBaseImpl {
    /** Returns null when the file cannot be read or loaded. */
    public Typeface createFromFontFiles(Context context, w.FontFilesEntry entry, Resources res, int style) {
        // A linear scan keeps the index with the smallest distance, and a tie keeps the earlier
        // index. Example: style BOLD with weights {400, 700}, both upright, gives distances 600
        // and 0, so index 1 wins.
        int best = 0;
        for (int i = 1; i < entry.resourceIds.length; i++) {
            if (distance(entry, i, style) < distance(entry, best, style)) {
                best = i;
            }
        }
        int id = entry.resourceIds[best];
        File file = null;
        // try-with-resources closes the raw stream on every path.
        try (InputStream in = res.openRawResource(id)) {
            // The temp file is named after the resource, e.g. "save-123.ttf".
            file = File.createTempFile(res.getResourceEntryName(id) + "-", ".ttf", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks until read returns -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The finally block deletes the temp file even after success, once the typeface has
            // been created from it.
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, such as Resources.NotFoundException for a missing
            // id.
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    // Weight counts double: 400 or 700 for the style's bold bit, plus 1 when italic differs.
    private static int distance(w.FontFilesEntry entry, int i, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        // Example: ITALIC style (weight 400) against an upright weight-300 font gives |300 − 400|
        // × 2 + 1 = 201.
        return Math.abs(entry.weights[i] - weight) * 2 + (entry.italics[i] == ((style & Typeface.ITALIC) != 0) ? 0 : 1);
    }
}
