// Typeface impl for API 26-27: the common file loading of TypefaceCompatBaseImpl serves it unchanged.
package x;

/**
 * Declares no members, so every behavior comes from TypefaceCompatBaseImpl.
 */
public class TypefaceCompatApi26Impl extends app.ui.TypefaceCompatBaseImpl {
}
