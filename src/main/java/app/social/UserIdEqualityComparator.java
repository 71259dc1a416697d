/*
 * Singleton two-argument predicate that treats two UserProfile2 objects as equal when their user
 * ids are equal. Intrinsics.areEqual counts two null ids as equal and a null id against a non-null
 * id as different.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile2;
import org.jetbrains.annotations.NotNull;

public final class UserIdEqualityComparator extends Lambda<Boolean> implements Function2<UserProfile2, UserProfile2, Boolean> {
   public static final UserIdEqualityComparator INSTANCE = new UserIdEqualityComparator();

   public UserIdEqualityComparator() {
      super(2);
   }

   @Override
   public final Boolean invoke(@NotNull UserProfile2 s1, @NotNull UserProfile2 s2) {
      Intrinsics.checkNotNullParameter(s1, "s1");
      Intrinsics.checkNotNullParameter(s2, "s2");
      return Intrinsics.areEqual(s1.getUserId(), s2.getUserId());
   }
}
