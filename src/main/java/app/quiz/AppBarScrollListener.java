/*
 * Fades both the header and the bottom overlay of the quiz question screen as the app bar
 * collapses. Both use the same collapsed fraction as their alpha, and the fraction is cached on
 * the fragment in scrollRatio.
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentQuizQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarScrollListener implements AppBarLayout.OnOffsetChangedListener {

   public final QuizQuestionFragment fragment;

   public AppBarScrollListener(QuizQuestionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      QuizQuestionFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (appBarLayout != null) {
         // Negating the offset turns upward scrolling into a positive fraction. For example, an
         // offset of -75 with a range of 300 gives 0.25, and both overlays get alpha 0.25.
         float ratio = -(float) verticalOffset / appBarLayout.getTotalScrollRange();
         // The comparison with the cached ratio avoids setting the same alpha twice on the two
         // overlays.
         if (ratio != fragment.scrollRatio) {
            fragment.scrollRatio = ratio;
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentQuizQuestionBinding) binding).headerOverlay.setAlpha(fragment.scrollRatio);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentQuizQuestionBinding) binding).bottomOverlay.setAlpha(fragment.scrollRatio);
         }

      }
   }
}
