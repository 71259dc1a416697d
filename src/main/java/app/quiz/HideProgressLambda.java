/*
 * Hides the Lottie loading animation in the quiz pool screen's included loading layout, as the
 * counterpart of ShowProgressLambda. It throws a NullPointerException if the fragment's binding is
 * null.
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.FragmentQuizPoolBinding;
import app.ui.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressLambda extends Lambda implements Function0 {

   public final QuizPoolFragment fragment;

   public HideProgressLambda(QuizPoolFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      LottieAnimationView lavLoading = ((FragmentQuizPoolBinding) binding).loading.lavLoading;
      Intrinsics.checkNotNullExpressionValue(lavLoading, "binding.loading.lavLoading");
      ViewUtils.hide(lavLoading);
      return Unit.INSTANCE;
   }
}
