/*
 * Keeps the two texts as HTML constants and turns each into a styled Spanned on every call, so the
 * bold, italic, colour, subscript and list tags become spans for a dialog's message.
 */
package html;

import android.text.Html;
import android.text.Spanned;

/** The Formula and Disclaimer dialog's texts, as markup and as spans. */
public final class HtmlContent {
    /**
     * States the same relation that AppSupport.calculateWireSpec computes, with ρ as 1.68e-8 ohm
     * metres there.
     */
    public static final String FORMULA = "<b><font color='#000080'>Used Formula:</font></b><br><i>V<sub>drop</sub> = (\u03c1 \u22c5 L \u22c5 I) / A</i><br>where:<br><ul><li><b>\u03c1:</b> Resistivity of copper.</li><li><b>L:</b> Distance (converted to meters where applicable).</li><li><b>I:</b> Current in amperes.</li><li><b>A:</b> Cross-sectional area in square meters.</li></ul>";
    public static final String DISCLAIMER = "<b><font color='#FF0000'>Disclaimer:</font></b><br>The calculations and recommendations provided by this application are for informational purposes only. They are based on commonly used standards and assumptions. For critical applications, please consult a licensed electrical engineer or refer to the official standards applicable in your region.<br><br><b><font color='#000080'>Recommendations:</font></b><br><ul><li><b><font color='#008000'>Double-check Inputs:</font></b> Ensure that the voltage, current, and distance values entered are accurate and appropriate for your specific application.</li><li><b><font color='#1E90FF'>Consider Environmental Factors:</font></b> Take into account environmental conditions (e.g., temperature, humidity) that may affect wire performance and safety.</li><li><b><font color='#FF4500'>Consult a Professional:</font></b> For critical or high-stakes applications, seek advice from a licensed electrical engineer or technician to confirm the results.</li></ul><b><font color='#000080'>Conclusion:</font></b><br>This application provides helpful guidelines, but professional validation is essential for safety and compliance. Always refer to official standards and guidelines when making decisions.";

    /**
     * Parsed again on every call, not cached; the two-argument Html.fromHtml exists from API 24.
     */
    public static Spanned formula() {
        return Html.fromHtml(FORMULA, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned disclaimer() {
        return Html.fromHtml(DISCLAIMER, Html.FROM_HTML_MODE_LEGACY);
    }
}
