/*
 * Default onCommentSent callback for GiftThanksSheet: it takes a comment id and does nothing,
 * though a null argument still fails the Kotlin parameter check.
 */
package gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
   public static final NoopStringCallback INSTANCE = new NoopStringCallback();

   public NoopStringCallback() {
      super(1);
   }

   @Override
   public Unit invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
