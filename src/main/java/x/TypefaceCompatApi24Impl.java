// Typeface impl for API 24-25; addFontWeightStyle is the platform's FontFamily.addFontWeightStyle, null where missing (then TypefaceCompatApi21Impl is used).
package x;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

public class TypefaceCompatApi24Impl extends app.ui.TypefaceCompatBaseImpl {
    /**
     * Resolved once during class initialization and null when the class or this exact (ByteBuffer,
     * int, List, int, boolean) signature is absent.
     */
    public static final Method addFontWeightStyle;

    static {
        Method method;
        try {
            // Class.forName and getMethod failures are both ReflectiveOperationExceptions, so
            // either one yields null instead of failing class initialization.
            method = Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle", ByteBuffer.class,
                    int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            method = null;
        }
        addFontWeightStyle = method;
    }
}
