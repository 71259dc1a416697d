/*
 * Forwards to the question fragment's onClose callback and returns Unit. It takes no argument and
 * reads no other fragment state.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnExtraLifelineLambda extends Lambda implements Function0 {

   public final QuizQuestionFragment fragment;

   public OnExtraLifelineLambda(QuizQuestionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.onClose.invoke();
      return Unit.INSTANCE;
   }
}
