// Typeface impl for API 21-25 without FontFamily.addFontWeightStyle: the common file loading of TypefaceCompatBaseImpl serves it unchanged.
package x;

/**
 * Declares no members, so every behavior comes from TypefaceCompatBaseImpl.
 */
public class TypefaceCompatApi21Impl extends app.ui.TypefaceCompatBaseImpl {
}
