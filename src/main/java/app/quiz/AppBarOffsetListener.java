/*
 * Fades the quiz pool header overlay as the app bar collapses. The collapsed fraction is used as
 * the overlay's alpha and cached on the fragment in scrollRatio.
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.FragmentQuizPoolBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

   public final QuizPoolFragment fragment;

   public AppBarOffsetListener(QuizPoolFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      QuizPoolFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (appBarLayout != null) {
         // verticalOffset is 0 when fully expanded and negative as the bar collapses, so negating
         // it gives 0 to 1. For example, an offset of -150 with a range of 300 gives 0.5.
         float ratio = -(float) verticalOffset / appBarLayout.getTotalScrollRange();
         // Skips setAlpha when the fraction is the same as the cached one from the previous
         // callback.
         if (ratio != fragment.scrollRatio) {
            fragment.scrollRatio = ratio;
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentQuizPoolBinding) binding).headerOverlay.setAlpha(fragment.scrollRatio);
         }

      }
   }
}
