// Stand-in for the Facebook SDK's crash shield under its shortened name: an object that has thrown is skipped afterwards.
package b5;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashed = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {
    }

    /** Whether the object has thrown before. */
    public static synchronized boolean b(Object object) {
        return crashed.contains(object);
    }

    /** Remembers that the object threw. */
    public static synchronized void a(Object object, Throwable error) {
        crashed.add(object);
    }
}
