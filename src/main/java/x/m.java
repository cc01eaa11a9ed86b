// Typeface impl for API 29 and up: the common file loading of t0_2 serves it unchanged.
package x;

public class m extends app.ui.t0_2 {
}
