/*
 * Reports the on-screen keyboard's height to a KeyboardReceiver's heightListener while window
 * inset animations run and when they end. The height is the IME bottom inset minus the navigation
 * bar inset, floored at 0, passed with a 0..1 progress fraction. Every progress frame, and onEnd
 * when root insets are available, also cancels the receiver's pending showTask on the anchor view
 * and clears it.
 */
package app.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ImeAnimationCallback extends android.view.WindowInsetsAnimation.Callback {
   public final KeyboardReceiver $popup;
   public final View $anchorView;

   public ImeAnimationCallback(View anchorView, KeyboardReceiver popup) {
      // 0 is DISPATCH_MODE_STOP, so the animation is not dispatched on to child views.
      super(0);
      this.$popup = popup;
      this.$anchorView = anchorView;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
      // Null when the anchor is not attached; the listener then gets height 0 instead.
      WindowInsets rootInsets = this.$anchorView.getRootWindowInsets();
      Unit handled;
      if (rootInsets != null) {
         KeyboardReceiver popup = this.$popup;
         View anchor = this.$anchorView;
         Insets navigationInsets = rootInsets.getInsets(WindowInsets.Type.navigationBars());
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationInsets, "windowInsets.getInsets(W…ts.Type.navigationBars())");
         Insets imeInsets = rootInsets.getInsets(WindowInsets.Type.ime());
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imeInsets, "windowInsets.getInsets(WindowInsets.Type.ime())");
         // Final height with fraction 1; IME bottom 900 and navigation bottom 120 give 780, while
         // an IME at or below the bar gives 0.
         popup.heightListener.invoke(Math.max(imeInsets.bottom - navigationInsets.bottom, 0), 1.0F);
         anchor.removeCallbacks(popup.showTask);
         popup.showTask = null;
         handled = Unit.INSTANCE;
      } else {
         handled = null;
      }

      if (handled == null) {
         this.$popup.heightListener.invoke(0, 1.0F);
      }

   }

   public final WindowInsets onProgress(WindowInsets windowInsets, List runningAnimations) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
      Insets navigationInsets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationInsets, "windowInsets.getInsets(W…ts.Type.navigationBars())");
      Insets imeInsets = windowInsets.getInsets(WindowInsets.Type.ime());
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imeInsets, "windowInsets.getInsets(WindowInsets.Type.ime())");
      Iterator iterator = runningAnimations.iterator();

      // Find the first running animation that affects the IME
      Object found;
      boolean isIme;
      // Stops at the first animation whose type mask includes the IME bit; found stays null if
      // none does.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         WindowInsetsAnimation candidate = (WindowInsetsAnimation)found;
         if ((candidate.getTypeMask() & WindowInsets.Type.ime()) != 0) {
            isIme = true;
         } else {
            isIme = false;
         }
      } while(!isIme);

      WindowInsetsAnimation imeAnimation = (WindowInsetsAnimation)found;
      // Without an IME animation the fraction is 0.
      float fraction;
      if (imeAnimation != null) {
         fraction = imeAnimation.getFraction();
      } else {
         fraction = 0.0F;
      }

      int imeBottom = imeInsets.bottom;
      int navigationBottom = navigationInsets.bottom;
      // When the keyboard does not rise above the navigation bar, the height is 0 and the fraction
      // is rounded, so listeners see only 0 or 1 for it.
      if (imeBottom > navigationBottom) {
         Function2 listener = this.$popup.heightListener;
         Integer height = imeBottom - navigationBottom;
         listener.invoke(height, fraction);
      } else {
         KeyboardReceiver popup = this.$popup;
         Function2 listener = popup.heightListener;
         Integer height = 0;
         float rounded = Math.round(fraction);
         listener.invoke(height, rounded);
      }

      // Runs every frame; the insets are returned unchanged, so they are not consumed.
      this.$anchorView.removeCallbacks(this.$popup.showTask);
      this.$popup.showTask = null;
      return windowInsets;
   }
}
