/*
 * Animation update listener whose kind decides how target is used. Kind 0 treats target as a
 * Function1 and passes the value unchanged. Any other kind treats it as a SwipeablePlaylistLayout
 * and applies the value divided by maxTranslationX.
 */
package app.sheet;

import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;

import app.anim.SheetAnimation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SlideListenerAlt implements SheetAnimation.UpdateListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onUpdate(float value) {
      Function1 updAction;
      SwipeablePlaylistLayout layout;
    switch (this.kind) {
      case 0:
        // The target must match the kind; a mismatched pair throws ClassCastException on the first
        // update.
        updAction = (Function1)this.target;
        int sheetState = BottomSheetDialogLayout.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(updAction, "$updAction");
        updAction.invoke(value);
        break;
      default:
        layout = (SwipeablePlaylistLayout)this.target;
        int playlistState = SwipeablePlaylistLayout.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // For example, value 75 with maxTranslationX 300 applies 0.25. Float division means a zero
        // maxTranslationX yields Infinity or NaN.
        layout.applyProgress(value / layout.maxTranslationX);
        break;
    }
  }

  public SlideListenerAlt(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
