/*
 * Runnable that carries four unrelated delayed UI jobs in one class, choosing the job by kind and
 * casting target to the matching type. Kind 0 ends a pending login on timeout. Kind 1 shows the
 * soft keyboard for a view. Kind 2 jumps a followee list to the top and refreshes its scroller.
 * Any other kind fires a receiver's record-screen callback. The caller must pair each kind with
 * the right target type, or the cast throws ClassCastException.
 */
package presenter.callbacks;

import android.view.View;

import app.broadcast.PlayerReceiver;
import app.stats.EventTracker;
import app.ui.adapter.FeedAdapter;
import app.ui.snap.FolloweeScroller;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.presenter.impl.LoginPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedViewTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            LoginPresenterImpl presenter = (LoginPresenterImpl) this.target;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.getView().hideLoading();
            // alzPending picks which timeout event is logged. It is then cleared so it does not
            // carry over to the next attempt.
            EventTracker.logEvent(presenter.alzPending ? "zalo_auto_login_timeout" : "zalo_login_timeout");
            presenter.alzPending = false;
        } else if (i == 1) {
            ViewUtils.showKeyboard((View) this.target);
        } else if (i == 2) {
            FeedAdapter.FolloweeHolder holder = (FeedAdapter.FolloweeHolder) this.target;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.getBinding().followeeList.scrollToPosition(0);
            FolloweeScroller scroller = holder.getFolloweeAdapter().adapterHost;
            // Re-evaluate the visible items only while the list is idle
            if (scroller != null && scroller.scrollState == 0) {
                // Clearing lastPosition and the video holder, then scrolling by zero, makes the
                // scroller re-check the items shown after the jump to the top.
                scroller.lastPosition = -1;
                scroller.getVideoHolder().reset();
                scroller.onScrolled(scroller.recyclerView, 0, 0);
            }
        } else {
            // Any kind other than 0, 1 or 2 lands here.
            PlayerReceiver receiver = (PlayerReceiver) this.target;
            Intrinsics.checkNotNullParameter(receiver, "this$0");
            receiver.onRecordScreen.invoke();
        }
    }
}
