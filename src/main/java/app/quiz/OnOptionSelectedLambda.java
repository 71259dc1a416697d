/*
 * Handles a tap on an answer option at a given position. While nothing is being submitted and time
 * remains, it highlights the option, puts the fragment into the submitting state, disables the
 * three lifelines, reports the answer time, stops the countdown, schedules the retry path and
 * pauses playback. Setting submitting is what makes the lifeline lambdas and any later taps do
 * nothing.
 */
package app.quiz;

import androidx.viewbinding.ViewBinding;

import databinding.FragmentQuizQuestionBinding;
import app.ui.adapter.QuizOptionAdapter2;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import quiz.model.Option;

public final class OnOptionSelectedLambda extends Lambda implements Function2 {

   public final QuizQuestionFragment fragment;

   public OnOptionSelectedLambda(QuizQuestionFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object positionArg, Object optionArg) {
      int position = ((Number) positionArg).intValue();
      Option option = (Option) optionArg;
      Intrinsics.checkNotNullParameter(option, "option");
      QuizQuestionFragment fragment = this.fragment;
      // remainingSec is 0 after ResetCountdownLambda has run, so a tap after time-out is ignored.
      if (!fragment.submitting && fragment.remainingSec > 0L) {
         Number optionIdValue = option.getOptionId();
         // An option without an ID is ignored: nothing is selected and submitting stays unchanged.
         if (optionIdValue != null) {
            int optionId = optionIdValue.intValue();
            QuizOptionAdapter2 adapter = fragment.adapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            fragment.submitting = true;
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentQuizQuestionBinding) binding).btnX2.setEnabled(false);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentQuizQuestionBinding) binding).btnChangeQuestion.setEnabled(false);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentQuizQuestionBinding) binding).btn5050.setEnabled(false);
            // Measures time from the first countdown tick recorded by CountdownTickLambda. For
            // example, a first tick at 1000 ms and a tap at 4500 ms give 3500; the value is 0 when
            // no tick has happened yet.
            long elapsed = fragment.lastTickMs != 0L ? System.currentTimeMillis() - fragment.lastTickMs : 0L;
            fragment.getPresenter().setTimestamp(optionId, elapsed);
            Disposable countdownJob = fragment.countdownJob;
            if (countdownJob != null) {
               // Disposing the countdown subscription stops its further emissions, so the shown
               // seconds and the progress freeze at the moment of answering.
               countdownJob.dispose();
            }

            fragment.scheduleRetry(optionId, elapsed);
            SimpleExoPlayer player = fragment.player;
            if (player != null) {
               if (player != null) {
                  player.setPlayWhenReady(false);
               }

               // stopProgress and releaseAudioFocus run only when a player exists.
               fragment.stopProgress();
               fragment.releaseAudioFocus();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
