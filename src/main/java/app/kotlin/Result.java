/*
 * Represents an outcome as a bare Object: a success is the value itself, while a failure is
 * wrapped in the nested Failure class. exceptionOrNull tells them apart with an instanceof check,
 * returning the wrapped Throwable for a Failure and null for anything else.
 */
package app.kotlin;

import java.io.Serializable;

public final class Result<T> implements Serializable {

   public static final Throwable exceptionOrNull(Object result) {
      return result instanceof Failure ? ((Failure)result).exception : (Throwable)null;
   }

   public static final class Failure implements Serializable {
      public final Throwable exception;

      public Failure(Throwable exception) {
         // Rejects a null exception, which hashCode and toString dereference.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
         this.exception = exception;
      }

      @Override
      public final boolean equals(Object o) {
         boolean same;
         if (o instanceof Failure && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((Failure)o).exception)) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }

      @Override
      public final int hashCode() {
         return this.exception.hashCode();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("Failure(");
         builder.append(this.exception);
         builder.append(')');
         return builder.toString();
      }
   }
}
