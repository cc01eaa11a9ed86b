// Typeface impl for API 29 and up: the common file loading of TypefaceCompatBaseImpl serves it unchanged.
package x;

/**
 * Declares no members, so every behavior comes from TypefaceCompatBaseImpl.
 */
public class TypefaceCompatApi29Impl extends app.ui.TypefaceCompatBaseImpl {
}
