/*
 * On each global layout pass, measures the content view's visible display frame and reports, with
 * fraction 1, how far its bottom has moved up from the first frame recorded.
 */
package app.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final KeyboardReceiver $popup;

   public LayoutListener(KeyboardReceiver popup) {
      this.$popup = popup;
   }

   @Override
   public final void onGlobalLayout() {
      KeyboardReceiver popup = this.$popup;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "this$0");
      Rect frame = popup.baseFrame;
      Rect baseFrame = frame;
      // The first frame seen becomes the baseline and is kept for later passes.
      if (frame == null) {
         baseFrame = new Rect();
         popup.getContentView().getWindowVisibleDisplayFrame(baseFrame);
      }

      popup.baseFrame = baseFrame;
      frame = new Rect();
      popup.getContentView().getWindowVisibleDisplayFrame(frame);
      popup.currentFrame = frame;
      Function2 listener = popup.heightListener;
      baseFrame = popup.baseFrame;
      kotlin.jvm.internal.Intrinsics.checkNotNull(baseFrame);
      int baseBottom = baseFrame.bottom;
      frame = popup.currentFrame;
      // A base bottom of 2000 and a current bottom of 1200 give 800; the value is not clamped, so
      // a frame reaching past the base gives a negative height.
      kotlin.jvm.internal.Intrinsics.checkNotNull(frame);
      // Height covered by the keyboard: how far the visible frame's bottom moved up
      listener.invoke(baseBottom - frame.bottom, 1.0F);
   }
}
