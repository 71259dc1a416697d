/*
 * Animation end listener whose kind selects between a BottomSheetDialogLayout case (0) and a
 * SwipeablePlaylistLayout case (any other value). Both branches do the same thing: run endAction
 * only when the animation finished without being cancelled.
 */
package app.sheet;

import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;

import app.anim.SheetAnimation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SlideEndListener implements SheetAnimation.EndListener {
  public final int kind;
  public final Function0 endAction;

  @Override
  public final void onEnd(boolean cancelled) {
    switch (this.kind) {
      case 0: {
        Function0 endAction = this.endAction;
        int state = BottomSheetDialogLayout.DEFAULT_STATE;
        // Throws if endAction is null, even when the animation was cancelled.
        Intrinsics.checkNotNullParameter(endAction, "$endAction");
        if (!cancelled)
          endAction.invoke();
        return;
      }
      default: {
        Function0 endAction = this.endAction;
        int state = SwipeablePlaylistLayout.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(endAction, "$endAction");
        if (!cancelled)
          endAction.invoke();
        return;
      }
    }
  }

  /**
   * Note the argument order here is (endAction, kind), unlike SlideListener's (kind, target).
   */
  public SlideEndListener(Function0 endAction, int kind) {
    this.kind = kind;
    this.endAction = endAction;
  }
}
