/*
 * Animation end listener whose kind selects between a BottomSheetDialogLayout case (0) and a
 * SwipeablePlaylistLayout case (any other value). Both branches run endAction only when the
 * animation ends without cancellation.
 */
package app.sheet;

import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;

import app.anim.SheetAnimation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SlideEndListenerAlt implements SheetAnimation.EndListener {
  public final int kind;
  public final Function0 endAction;

  @Override
  public final void onEnd(boolean cancelled) {
      Function0 endAction;
    switch (this.kind) {
      case 0:
        endAction = this.endAction;
        int sheetState = BottomSheetDialogLayout.DEFAULT_STATE;
        // Throws if endAction is null, before the cancelled flag is even checked.
        Intrinsics.checkNotNullParameter(endAction, "$endAction");
        if (!cancelled)
          endAction.invoke();
        break;
      default:
        endAction = this.endAction;
          int playlistState = SwipeablePlaylistLayout.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(endAction, "$endAction");
        if (!cancelled)
          endAction.invoke();
        break;
    }
  }

  /**
   * Arguments come as (endAction, kind), the reverse of SlideListenerAlt's (kind, target).
   */
  public SlideEndListenerAlt(Function0 endAction, int kind) {
    this.kind = kind;
    this.endAction = endAction;
  }
}
