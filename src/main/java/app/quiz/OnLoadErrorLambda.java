/*
 * Forwards to the quiz pool fragment's onNextCallback and returns Unit. It takes no argument and
 * changes no state.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnLoadErrorLambda extends Lambda implements Function0 {

   public final QuizPoolFragment fragment;

   public OnLoadErrorLambda(QuizPoolFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.onNextCallback.invoke();
      return Unit.INSTANCE;
   }
}
