/*
 * Computes a value on first request from a supplied initializer and caches it, using
 * double-checked locking so only one thread at a time runs the initializer and a stored result is
 * never recomputed. The value field starts as the TransactionModule.UNINITIALIZED sentinel,
 * compared by identity. a() and getValue() share one path, while toString() reports without
 * forcing initialization.
 */
package app.kotlin;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class Lazy<T> implements Serializable, g_2<T> {
   public Function0<? extends T> initializer;
   public final Object lock;
   /**
    * Volatile so a value written under the lock is seen by the unlocked fast-path read.
    */
   public volatile Object value;

   public Lazy(Function0 initializer) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this.value = TransactionModule.UNINITIALIZED;
      this.lock = this;
   }

   /**
    * Serialization replaces this object with an InitializedLazy, forcing initialization first so
    * the initializer itself is never written out.
    */
   private final Object writeReplace() {
      return new InitializedLazy<>(this.getValue());
   }

   public final T getValue() {
      Object current = this.value;
      TransactionModule uninitialized = TransactionModule.UNINITIALIZED;
      if (current != uninitialized) {
         return (T) current;
      }

      // Checked again under the lock so the initializer runs only once
      Object result;
      synchronized (this.lock) {
         result = this.value;
         if (result == uninitialized) {
            Function0<? extends T> init = this.initializer;
            kotlin.jvm.internal.Intrinsics.checkNotNull(init);
            result = init.invoke();
            this.value = result;
            // Drops the initializer once its result is stored; if invoke() throws, neither field
            // changes and the next call retries.
            this.initializer = null;
         }
      }

      return (T) result;
   }

   @Override
   public final T a() {
      return this.getValue();
   }

   @Override
   public final String toString() {
      String text;
      if (this.value != TransactionModule.UNINITIALIZED) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
