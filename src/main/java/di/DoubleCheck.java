/*
 * Wraps a ValueProvider so that the first value it produces is cached and returned by every later
 * get(). A volatile read of cachedInstance serves the fast path without locking. On a miss, a
 * synchronized block checks again, calls the factory, stores the result and drops the factory.
 * provider() returns an existing DoubleCheck unchanged, so one is never wrapped twice.
 */
package di;

import app.util.provider.ValueProvider;

/**
 * Caches the first value of the wrapped provider, using double-checked locking.
 */
public final class DoubleCheck<T> implements ValueProvider<T> {
    /**
     * Sentinel that no factory result can equal, so even a null result counts as cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider<T> factory;
    public volatile Object cachedInstance = UNINITIALIZED;

    public DoubleCheck(ValueProvider<T> diVar) {
        this.factory = diVar;
    }

    public static <P extends ValueProvider<T>, T> ValueProvider<T> provider(P p) {
        return p instanceof DoubleCheck ? p : new DoubleCheck<T>(p);
    }

    /**
     * The lock is reentrant, so a factory that calls back into get() on the same thread may store
     * a value first; the outer result must then be that same object.
     */
    public static void checkSameInstance(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance
                    + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public final T get() {
        Object obj;
        Object obj2 = this.cachedInstance;
        Object obj3 = UNINITIALIZED;
        if (obj2 != obj3) {
            return (T) obj2;
        }
        // Checked again under the lock because another thread may have filled the cache after the
        // unlocked read.
        synchronized (this) {
            obj = this.cachedInstance;
            if (obj == obj3) {
                Object obj4 = this.factory.get();
                checkSameInstance(this.cachedInstance, obj4);
                this.cachedInstance = obj4;
                // Once a value is cached the factory is never called again, so dropping it lets it
                // be collected.
                this.factory = null;
                obj = obj4;
            }
        }
        return (T) obj;
    }
}
