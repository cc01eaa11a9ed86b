// Typeface impl for API 21-25 without FontFamily.addFontWeightStyle: the common file loading of t0_2 serves it unchanged.
package x;

public class i_2 extends app.ui.t0_2 {
}
