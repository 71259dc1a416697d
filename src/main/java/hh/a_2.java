package hh;

/**
 * The dependency injector's DoubleCheck under a shortened name: a(provider) provides the delegate's
 * instance, created once and kept.
 */
public final class a_2<T> implements ei.a_2<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile ei.a_2<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private a_2(ei.a_2<T> provider) {
        this.provider = provider;
    }

    public static <T> ei.a_2<T> a(ei.a_2<T> delegate) {
        if (delegate instanceof a_2) {
            return delegate;
        }
        return new a_2<>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
