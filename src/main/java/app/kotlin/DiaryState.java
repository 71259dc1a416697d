/*
 * Immutable holder of three values of independent types, with value-style equality, hashing and a
 * tuple-like string form. Equality and hashing are null-safe and use each component's own equals
 * and hashCode, so two holders match when all three components match in order.
 */
package app.kotlin;

import java.io.Serializable;

public final class DiaryState<A, B, C> implements Serializable {
   public final A first;
   public final B second;
   public final C third;

   public DiaryState(A first, B second, C third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DiaryState)) {
         return false;
      } else {
         // Raw cast, so components are compared whatever type arguments either holder was created
         // with.
         DiaryState other = (DiaryState)o;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, other.first)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, other.second)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.third, other.third)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines component hashes as ((h1 * 31) + h2) * 31 + h3, with null counting as 0; hashes
      // 1, 2 and 3 give 33 * 31 + 3 = 1026.
      int thirdHash = 0;
      int result;
      if (this.first == null) {
         result = 0;
      } else {
         result = this.first.hashCode();
      }

      result *= 31;
      int secondHash;
      if (this.second == null) {
         secondHash = 0;
      } else {
         secondHash = this.second.hashCode();
      }

      result = (result + secondHash) * 31;
      if (this.third != null) {
         thirdHash = this.third.hashCode();
      }

      return result + thirdHash;
   }

   @Override
   public final String toString() {
      // Produces "(first, second, third)", with null components printed as "null".
      StringBuilder builder = new StringBuilder().append('(').append(this.first);
      builder.append(", ");
      builder.append(this.second);
      builder.append(", ");
      builder.append(this.third);
      builder.append(')');
      return builder.toString();
   }
}
