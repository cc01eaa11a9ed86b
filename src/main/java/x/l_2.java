// Typeface impl for API 28: the common file loading of t0_2 serves it unchanged.
package x;

public class l_2 extends app.ui.t0_2 {
}
