/*
 * Declares a single no-argument method that returns an untyped value.
 */
package app.util2;

public abstract interface ValueSupplier {
   public abstract Object getValue();
}
