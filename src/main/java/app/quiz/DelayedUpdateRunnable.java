/*
 * When run, reloads the presenter's data and shows the error state with the stored limit and time.
 * It does this only if the question fragment is still marked as submitting; otherwise it does
 * nothing.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedUpdateRunnable implements Runnable {

   public final QuizQuestionFragment fragment;
   public final int limit;
   public final long timeMillis;

   public DelayedUpdateRunnable(QuizQuestionFragment fragment, int limit, long timeMillis) {
      this.fragment = fragment;
      this.limit = limit;
      this.timeMillis = timeMillis;
   }

   @Override
   public final void run() {
      QuizQuestionFragment fragment = this.fragment;
      int limit = this.limit;
      long timeMillis = this.timeMillis;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (fragment.submitting) {
         fragment.getPresenter().reloadData();
         fragment.showError(limit, timeMillis);
      }
   }
}
