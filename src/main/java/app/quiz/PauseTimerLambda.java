/*
 * Pauses the question fragment's media player by setting play-when-ready to false. It touches only
 * the player and does nothing when the player is null.
 */
package app.quiz;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseTimerLambda extends Lambda implements Function0 {

   public final QuizQuestionFragment fragment;

   public PauseTimerLambda(QuizQuestionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      SimpleExoPlayer player = this.fragment.player;
      if (player != null) {
         player.setPlayWhenReady(false);
      }

      return Unit.INSTANCE;
   }
}
