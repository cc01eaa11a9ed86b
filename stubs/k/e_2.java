// Stand-in for the support library's LRU cache: a get, b put.
package k;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 extends LinkedHashMap<Object, Object> {
    private final int max;

    public e_2(int max) {
        super(16, 0.75f, true);
        this.max = max;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > max;
    }

    public synchronized Object a(Object key) {
        return get(key);
    }

    public synchronized void b(Object key, Object value) {
        put(key, value);
    }
}
