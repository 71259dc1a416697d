/*
 * A typed provider that extends javax.inject.Provider and redeclares get with the same type.
 */
package app.util.provider;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
    T get();
}
