/*
 * Serves several click actions from one View.OnClickListener class, choosing the action by the
 * kind given at construction, with target holding the object that action works on. onClick casts
 * target to the type its kind expects. Kind 0 fires a WaitingDuetItem's quit callback, kind 1 runs
 * a stored Function0, and kind 2 shows the keyboard for a comment box's edit field. Any other kind
 * reports lyric completion to a RecordDuetLayout.
 */
package app.ui.binding;

import android.view.View;

import app.binding.CommentBoxBinding;
import app.callback3.QuitSignal;
import app.ui.adapter.HomeForUAdapter;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem;
import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must agree with the runtime type of target, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CommentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WaitingDuetItem waitingDuetItem = (WaitingDuetItem) this.target;
                int i = WaitingDuetItem.DEFAULT_VALUE;
                // Throws if target is null, before the callback field is read.
                Intrinsics.checkNotNullParameter(waitingDuetItem, "this$0");
                QuitSignal quitSignal = waitingDuetItem.callback;
                // A null callback makes the click a no-op.
                if (quitSignal != null) {
                    quitSignal.quit();
                    return;
                }
                return;
            case 1:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return;
            case 2:
                CommentBoxBinding commentBoxBinding = (CommentBoxBinding) this.target;
                int i3 = CommentBox.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(commentBoxBinding, "$this_run");
                EnterActionEditText enterActionEditText = commentBoxBinding.edtComment;
                Intrinsics.checkNotNullExpressionValue(enterActionEditText, "edtComment");
                ViewUtils.showKeyboard(enterActionEditText);
                return;
            default:
                // Every kind other than 0, 1 or 2 ends up here, so an unexpected kind still casts
                // target to RecordDuetLayout.
                RecordDuetLayout recordDuetLayout = (RecordDuetLayout) this.target;
                int i4 = RecordDuetLayout.defaultValue;
                Intrinsics.checkNotNullParameter(recordDuetLayout, "this$0");
                RecordDuetLayout.Callback callback = recordDuetLayout.callback;
                if (callback != null) {
                    callback.onLyricFinished();
                    return;
                }
                return;
        }
    }
}
