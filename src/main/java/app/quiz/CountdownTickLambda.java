/*
 * Handles one countdown tick on the quiz question screen. It records the wall-clock time of the
 * first tick, recomputes and shows the remaining seconds, switches the counter and ring to the end
 * colour once three or fewer seconds remain, and updates the circular progress.
 */
package app.quiz;

import databinding.FragmentQuizQuestionBinding;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownTickLambda extends Lambda implements Function1 {

   public final QuizQuestionFragment fragment;
   public final long startTime;
   public final long durationMillis;
   public final long totalMillis;

   public CountdownTickLambda(QuizQuestionFragment fragment, long startTime, long durationMillis, long totalMillis) {
      super(1);
      this.fragment = fragment;
      this.startTime = startTime;
      this.durationMillis = durationMillis;
      this.totalMillis = totalMillis;
   }

   @Override
   public final Object invoke(Object arg) {
      Long tick = (Long) arg;
      // Only the first tick sets lastTickMs. OnOptionSelectedLambda measures answer time from this
      // value and treats 0 as no tick yet.
      if (this.fragment.lastTickMs == 0L) {
         this.fragment.lastTickMs = System.currentTimeMillis();
      }

      // Ticks count from 0, so tick n means n+1 intervals have passed. For example, startTime 30,
      // durationMillis 1000 and tick 4 give 30 - 5000/1000 = 25.
      this.fragment.remainingSec = this.startTime - (tick + 1L) * this.durationMillis / 1000;
      this.fragment.binding.txtCountDown.setText((CharSequence) String.valueOf(this.fragment.remainingSec));
      // Once a tick reaches 3 or below, the end colour stays set, because nothing here switches it
      // back.
      if (this.fragment.remainingSec <= 3L) {
         TextView txtCountDown = this.fragment.binding.txtCountDown;
         Intrinsics.checkNotNullExpressionValue(txtCountDown, "binding.txtCountDown");
         ViewUtils.setTextColorRes(txtCountDown, R.color.quiz_progress_end);
         this.fragment.binding.cpbCountdown.setLoadingColor(this.fragment.requireContext().getColor(R.color.quiz_progress_end));
         this.fragment.binding.cpbCountdown.setProgressColor(this.fragment.requireContext().getColor(R.color.quiz_progress_end));
      }

      // Progress falls from 1 toward 0 as tick grows. For example, totalMillis 30 and tick 15 give
      // 15/30 = 0.5.
      this.fragment.binding.cpbCountdown.setProgress((this.totalMillis - tick) * 1.0F / this.totalMillis);
      return Unit.INSTANCE;
   }
}
