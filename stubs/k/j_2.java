// Stand-in for the support library's simple array map.
package k;

import java.util.HashMap;

public class j_2 extends HashMap<Object, Object> {
}
