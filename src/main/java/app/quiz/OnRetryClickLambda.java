/*
 * Click handler that ignores the clicked view and invokes the summary fragment's retry callback,
 * obtained through getOnRetry.
 */
package app.quiz;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnRetryClickLambda extends Lambda implements Function1 {

   public final QuizSummaryFragment fragment;

   public OnRetryClickLambda(QuizSummaryFragment fragment) {
       super(1);
       this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      this.fragment.getOnRetry().invoke();
      return Unit.INSTANCE;
   }
}
