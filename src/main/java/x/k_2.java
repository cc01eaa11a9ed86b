// Typeface impl for API 26-27: the common file loading of t0_2 serves it unchanged.
package x;

public class k_2 extends app.ui.t0_2 {
}
