/*
 * Describes the fixed version 1.7.20, packed into one int code that drives ordering, equality and
 * hashing. The constructor checks that each component lies in 0..255, so each fits in one byte of
 * the code. compareTo subtracts codes, which cannot overflow because codes stay below 2^24.
 */
package app.kotlin;

public final class Version implements Comparable {
   public static final Version CURRENT = new Version();
   public final int major;
   public final int minor;
   public final int patch;
   public final int code;

   public Version() {
      this.major = 1;
      this.minor = 7;
      this.patch = 20;
      boolean inRange;
      if (new kotlin.ranges.IntRange(0, 255).contains(1) && new kotlin.ranges.IntRange(0, 255).contains(7) && new kotlin.ranges.IntRange(0, 255).contains(20)) {
         inRange = true;
      } else {
         inRange = false;
      }

      // When the check passes, code becomes (1 << 16) + (7 << 8) + 20 = 65536 + 1792 + 20 = 67348.
      if (!inRange) {
         throw new IllegalArgumentException("Version components are out of range: 1.7.20".toString());
      } else {
         // (major << 16) + (minor << 8) + patch
         this.code = 67348;
      }
   }

   @Override
   public final int compareTo(Object o) {
      // The cast comes first, so a non-Version argument throws ClassCastException before the null
      // check runs.
      Version other = (Version)o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
      return this.code - other.code;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         Version other;
         if (o instanceof Version) {
            other = (Version)o;
         } else {
            other = null;
         }

         if (other == null) {
            return false;
         } else {
            boolean same;
            // Versions are equal exactly when their codes match, which keeps equals consistent
            // with compareTo and hashCode.
            if (this.code == other.code) {
               same = true;
            } else {
               same = false;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      int major = this.major;
      int minor = this.minor;
      int patch = this.patch;
      StringBuilder builder = new StringBuilder();
      builder.append(major);
      builder.append('.');
      builder.append(minor);
      builder.append('.');
      builder.append(patch);
      return builder.toString();
   }
}
