// Typeface impl for API 28: the common file loading of TypefaceCompatBaseImpl serves it unchanged.
package x;

/**
 * Declares no members, so every behavior comes from TypefaceCompatBaseImpl.
 */
public class TypefaceCompatApi28Impl extends app.ui.TypefaceCompatBaseImpl {
}
