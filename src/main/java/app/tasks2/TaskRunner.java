/*
 * Runs one of several unrelated UI actions, chosen by kind, against a target whose expected type
 * depends on that kind: 2 a video editor presenter, 3 a billing activity, 4 a group chat activity,
 * 5 a tab image view, and any other value a quiz-stop receiver. A target of the wrong type fails
 * with ClassCastException when run.
 */
package app.tasks2;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.QuizStopReceiver;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.presenter.impl.VideoEditorPresenterImpl;
import com.garrato.karaoke.ui.activity.BillingActivity;
import com.garrato.karaoke.ui.activity.GroupChatActivity;
import com.garrato.karaoke.ui.activity.ScrollSpeedScroller;
import com.garrato.karaoke.ui.widget.tablayout.TabImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Pushes the player's current position to the view, then reposts a new runner of the
            // same kind after 16 ms, so updates repeat about 62 times per second with no stop
            // condition here.
            case 2:
                ((VideoEditorPresenterImpl) target).getView().updatePosition(((VideoEditorPresenterImpl) target).player.getCurrentPosition());
                ((VideoEditorPresenterImpl) target).handler.postDelayed(new TaskRunner(2, target), 16L);
                break;
            case 3:
                int s = BillingActivity.PRESENTER_SECTION_NONE;
                Intrinsics.checkNotNullParameter((BillingActivity) target, "this$0");
                ((BillingActivity) target).pendingPackRefresh = false;
                // The progress dialog may already be gone, so the lookup is null-checked;
                // dismissAllowingStateLoss still dismisses after the activity's state has been
                // saved.
                Fragment fragment = ((BillingActivity) target).getSupportFragmentManager().findFragmentByTag("tagProgressDialog");
                if (fragment != null) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter((GroupChatActivity) target, "this$0");
                // Acts only when the list is idle (state 0); a list that is still scrolling is
                // left alone.
                if (((GroupChatActivity) target).getChatBinding().lstChat.getScrollState() == 0) {
                    int position = ((GroupChatActivity) target).layoutManager.findFirstVisibleItemPosition();
                    // Scroll style depends on distance from the top: positions 1 to 5 use
                    // ScrollSpeedScroller, 6 to 15 the default smooth scroll, and above 15 an
                    // instant jump; 0 or a negative position does nothing. For example, position
                    // 10 hides the scroll-down button and smooth-scrolls to 0.
                    if (position > 0 && position <= 5) {
                        ViewUtils.hide(((GroupChatActivity) target).getChatBinding().btnScrollDown);
                        RecyclerView.SmoothScroller scroller = new ScrollSpeedScroller((GroupChatActivity) target, position);
                        scroller.setTargetPosition(0);
                        ((GroupChatActivity) target).layoutManager.startSmoothScroll(scroller);
                    } else if (position > 5 && position <= 15) {
                        ViewUtils.hide(((GroupChatActivity) target).getChatBinding().btnScrollDown);
                        ((GroupChatActivity) target).getChatBinding().lstChat.smoothScrollToPosition(0);
                    } else if (position > 15) {
                        ((GroupChatActivity) target).getChatBinding().btnScrollLatest.animate().cancel();
                        // Both buttons are hidden at once, after any running animation on the
                        // latest button is cancelled, because the jump is instant.
                        ViewUtils.hideNow(((GroupChatActivity) target).getChatBinding().btnScrollLatest);
                        ViewUtils.hideNow(((GroupChatActivity) target).getChatBinding().btnScrollDown);
                        ((GroupChatActivity) target).getChatBinding().lstChat.scrollToPosition(0);
                    }
                }
                break;
            case 5:
                View tab = (TabImageView) target;
                Intrinsics.checkNotNullParameter(tab, "$this_with");
                // Triggers the tab's normal click handling as if tapped.
                tab.performClick();
                break;
            default:
                // Every kind not listed above, including 0 and 1, ends here.
                Intrinsics.checkNotNullParameter((QuizStopReceiver) target, "this$0");
                ((QuizStopReceiver) target).onQuizStop.invoke();
                break;
        }
    }
}
