// Stand-in for the compat library's view registry: the map of views to their property animators.
package compat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
