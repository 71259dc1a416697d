/*
 * Click handler that ignores the clicked view and invokes the quiz pool fragment's
 * onCloseCallback. It makes no other checks and changes no state.
 */
package app.quiz;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLeftClickLambda extends Lambda implements Function1 {

   public final QuizPoolFragment fragment;

   public OnLeftClickLambda(QuizPoolFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      View it = (View) arg;
      this.fragment.onCloseCallback.invoke();
      return Unit.INSTANCE;
   }
}
