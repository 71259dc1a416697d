/*
 * Click handler that ignores the clicked view and also invokes getOnRetry's callback, so this tap
 * and the retry tap on the summary screen lead to the same action.
 */
package app.quiz;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnSecondaryClickLambda extends Lambda implements Function1 {

   public final QuizSummaryFragment fragment;

   public OnSecondaryClickLambda(QuizSummaryFragment fragment) {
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
