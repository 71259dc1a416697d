/*
 * Shows the Lottie loading animation in the quiz summary screen's included loading layout, as the
 * counterpart of HideLoadingLambda. It throws a NullPointerException through
 * Intrinsics.checkNotNull if the fragment's binding is null.
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.garrato.karaoke.databinding.FragmentQuizSummaryBinding;
import app.ui.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingLambda extends Lambda implements Function0 {

   public final QuizSummaryFragment fragment;

   public ShowLoadingLambda(QuizSummaryFragment fragment) {
       super(0);
       this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      LottieAnimationView lavLoading = ((FragmentQuizSummaryBinding) binding).loading.lavLoading;
      Intrinsics.checkNotNullExpressionValue(lavLoading, "binding.loading.lavLoading");
      ViewUtils.show(lavLoading);
      return Unit.INSTANCE;
   }
}
