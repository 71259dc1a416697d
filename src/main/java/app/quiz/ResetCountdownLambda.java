/*
 * Ends the question countdown. It sets the remaining time to 0 and shows it, empties the progress
 * ring, and pauses playback. If a player exists, it also stops progress and releases audio focus.
 * Finally it calls maybeShowResult(false).
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import databinding.FragmentQuizQuestionBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetCountdownLambda extends Lambda implements Function0 {

   public final QuizQuestionFragment fragment;

   public ResetCountdownLambda(QuizQuestionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // With remainingSec at 0, OnOptionSelectedLambda ignores any further option taps.
      this.fragment.remainingSec = 0L;
      ViewBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((FragmentQuizQuestionBinding) binding).txtCountDown.setText((CharSequence) String.valueOf(this.fragment.remainingSec));
      this.fragment.binding.cpbCountdown.setProgress(0.0F);
      QuizQuestionFragment fragment = this.fragment;
      SimpleExoPlayer player = fragment.player;
      if (player != null) {
         if (player != null) {
            player.setPlayWhenReady(false);
         }

         fragment.stopProgress();
         fragment.releaseAudioFocus();
      }

      this.fragment.maybeShowResult(false);
      return Unit.INSTANCE;
   }
}
