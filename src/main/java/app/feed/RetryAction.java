/*
 * Zero-argument callback that forwards to onRetryRequested on the fragment it was built with and
 * returns Unit.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
   public final BookmarkMediaFragment fragment;

   @Override
   public final Object invoke() {
      fragment.onRetryRequested();
      return Unit.INSTANCE;
   }

   public RetryAction(BookmarkMediaFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
