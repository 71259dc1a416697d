/*
 * Holder whose value is fixed at construction; a() and toString() just expose it, with no
 * initializer or locking.
 */
package app.kotlin;

import java.io.Serializable;

public final class InitializedLazy<T> implements Serializable, g_2<T> {
   public final T $value;

   public InitializedLazy(T value) {
      this.$value = value;
   }

   @Override
   public final T a() {
      return this.$value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.$value);
   }
}
