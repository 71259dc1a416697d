/*
 * Animation update listener whose kind fixes the type of target. For kind 0, target is a Function1
 * that receives the raw animated value. For any other kind, target is a SwipeablePlaylistLayout
 * that receives the value as a fraction of its maxTranslationX.
 */
package app.sheet;

import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;

import app.anim.SheetAnimation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SlideListener implements SheetAnimation.UpdateListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onUpdate(float value) {
    switch (this.kind) {
      case 0: {
        // The target must match the kind; a mismatched pair throws ClassCastException on the first
        // update.
        Function1 updAction = (Function1) this.target;
        int state = BottomSheetDialogLayout.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(updAction, "$updAction");
        updAction.invoke(value);
        return;
      }
      default: {
        SwipeablePlaylistLayout layout = (SwipeablePlaylistLayout) this.target;
        int state = SwipeablePlaylistLayout.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // For example, value 150 with maxTranslationX 300 applies 0.5. This is float division, so
        // a zero maxTranslationX gives Infinity or NaN rather than an exception.
        layout.applyProgress(value / layout.maxTranslationX);
        return;
      }
    }
  }

  public SlideListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
