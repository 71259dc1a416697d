/*
 * Immutable two-value holder with null-safe, component-wise equality and hashing and a "(first,
 * second)" string form. Equal components give equal hashes, so instances work as map keys when
 * their components do.
 */
package app.kotlin;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
   public final A first;
   public final B second;

   public Pair2(A first, B second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Pair2)) {
         return false;
      } else {
         Pair2 other = (Pair2)o;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, other.first)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, other.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is h1 * 31 + h2 with null counted as 0; component hashes 1 and 2 give 33.
      int secondHash = 0;
      int result;
      if (this.first == null) {
         result = 0;
      } else {
         result = this.first.hashCode();
      }

      result *= 31;
      if (this.second != null) {
         secondHash = this.second.hashCode();
      }

      return result + secondHash;
   }

   @Override
   public final String toString() {
      // Null components print as "null".
      StringBuilder builder = new StringBuilder().append('(').append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(')');
      return builder.toString();
   }
}
