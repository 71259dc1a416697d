package ei;

/** javax.inject.Provider under a shortened name: get() provides an instance. */
public interface a_2<T> {
    T get();
}
