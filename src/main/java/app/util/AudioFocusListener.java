/*
 * Forwards audio focus changes to two callbacks: a value of 1, AUDIOFOCUS_GAIN, runs the gain
 * callback, and every other value, transient gains and all losses included, runs the loss
 * callback.
 */
package app.util;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

   public final Function0 doOnFocusGain;

   public final Function0 doOnFocusLoss;

   public AudioFocusListener(Function0 doOnFocusGain, Function0 doOnFocusLoss) {
      this.doOnFocusGain = doOnFocusGain;
      this.doOnFocusLoss = doOnFocusLoss;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      // Fails with an exception if either callback is null, before either one is invoked.
      Intrinsics.checkNotNullParameter(this.doOnFocusGain, "$doOnFocusGain");
      Intrinsics.checkNotNullParameter(this.doOnFocusLoss, "$doOnFocusLoss");
      if ( focusChange == 1) {
         this.doOnFocusGain.invoke();
      } else {
         this.doOnFocusLoss.invoke();
      }

   }
}
