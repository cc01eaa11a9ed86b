// Typeface impl for API 24-25; g is the platform's FontFamily.addFontWeightStyle, null where missing (then i_2 is used).
package x;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

public class j_2 extends app.ui.t0_2 {
    public static final Method g;

    static {
        Method method;
        try {
            method = Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle", ByteBuffer.class,
                    int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            method = null;
        }
        g = method;
    }
}
