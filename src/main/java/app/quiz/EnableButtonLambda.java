/*
 * Re-enables the quiz pool Continue button and restores its full opacity; OnPoolSelectedLambda
 * disables the same button. Intrinsics.checkNotNull throws a NullPointerException if the
 * fragment's binding is null when this runs.
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentQuizPoolBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableButtonLambda extends Lambda implements Function0 {

   public final QuizPoolFragment fragment;

   public EnableButtonLambda(QuizPoolFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((FragmentQuizPoolBinding) binding).btnContinue.setEnabled(true);
      ViewBinding currentBinding = this.fragment.binding;
      Intrinsics.checkNotNull(currentBinding);
      ((FragmentQuizPoolBinding) currentBinding).btnContinue.setAlpha(1.0F);
      return Unit.INSTANCE;
   }
}
