// Stand-in for the compat library's view helper: asks a view to apply its window insets again.
package compat;

import android.view.View;

public final class InsetsHelper {
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
