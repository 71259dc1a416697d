/*
 * One View.OnClickListener shared by several screens and items: the constructor stores a case
 * number and a target, and onClick casts the target to the class that case needs. The cases go
 * back from the wait duet screen, forward item clicks to optional callbacks, run a Function0,
 * clear a paged adapter's load error, or report from a comment action sheet. A target of the wrong
 * class throws ClassCastException when clicked.
 */
package app.ui.callbacks;

import android.view.View;

import app.ui.adapter.PagedAdapter;
import app.callback3.PingSignal;
import app.callback3.ZeroSignal;
import com.garrato.karaoke.ui.activity.WaitDuetActivity;
import com.garrato.karaoke.ui.adapter.item.FolloweeItem;
import com.garrato.karaoke.ui.adapter.item.StarItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.comment.sheet.CommentActionSheet;

public final class WaitDuetClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch; values other than 0 to 4 all reach the comment sheet branch.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WaitDuetActivity this$0 = (WaitDuetActivity) this.target;
                int i = WaitDuetActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            case 1:
                FolloweeItem this$02 = (FolloweeItem) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ZeroSignal zeroSignal = this$02.callback;
                // A missing callback makes the click a no-op.
                if (zeroSignal != null) {
                    zeroSignal.zeroOut();
                    return;
                }
                return;
            case 2:
                StarItem this$03 = (StarItem) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                PingSignal pingSignal = this$03.callback;
                if (pingSignal != null) {
                    pingSignal.ping();
                    return;
                }
                return;
            case 3:
                Function0 action = (Function0) this.target;
                // Throws NullPointerException if the stored action is null, before any invocation.
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            case 4:
                PagedAdapter this$04 = (PagedAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Acts only while a load error is recorded: the error is cleared and the
                // presenter's hideKeyboard runs, so a second click with no error does nothing.
                if (this$04.loadError != null) {
                    this$04.loadError = null;
                    this$04.presenter.hideKeyboard();
                    return;
                }
                return;
            default:
                CommentActionSheet this$05 = (CommentActionSheet) this.target;
                int i5 = CommentActionSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The report reaches the listener before the sheet hides, and the sheet hides even
                // without a listener.
                CommentActionSheet.CommentActionListener commentActionListener = this$05.listener;
                if (commentActionListener != null) {
                    commentActionListener.onReport();
                }
                this$05.hideSheet();
                return;
        }
    }

    public WaitDuetClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
