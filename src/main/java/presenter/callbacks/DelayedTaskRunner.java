/*
 * Runs one of several deferred UI tasks posted to a handler, chosen by kind, with target as the
 * object the task acts on. Kinds 0 and 1 update progress and then post a fresh runner of the same
 * kind, which forms a repeating loop that lasts until the handler's callbacks are removed. Kinds 2
 * to 4 and the default run once.
 */
package presenter.callbacks;

import app.broadcast.SocialActionReceiver;
import app.ui.adapter.HomeForUAdapter;
import com.garrato.karaoke.presenter.impl.RecapturePresenterImpl;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;
import gift.IapGiftGivingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTaskRunner implements Runnable {

    /**
     * Selects the branch in run and must match target's class: 0 is RecapturePresenterImpl, 1
     * MediaActivity, 2 TrendingBeatHolder, 3 IapGiftGivingFragment, 4 FeedFollowingFragment, and
     * any other value SocialActionReceiver. A mismatch fails the cast with ClassCastException.
     */
    public final int kind;

    public final Object target;

    public DelayedTaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecapturePresenterImpl recapturePresenterImpl = (RecapturePresenterImpl) this.target;
                // A null target fails this check before any work is done.
                Intrinsics.checkNotNullParameter(recapturePresenterImpl, "this$0");
                recapturePresenterImpl.updateProgress();
                // A new runner is posted on every tick, so the presenter updates once a second
                // until mainHandler's callbacks are cleared.
                recapturePresenterImpl.mainHandler.postDelayed(new DelayedTaskRunner(0, recapturePresenterImpl), 1000L);
                return;
            case 1:
                MediaActivity mediaActivity = (MediaActivity) this.target;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                mediaActivity.updateProgress();
                // Same loop as kind 0, but the delay is read from getUpdateIntervalMs on each
                // tick, so a changed interval takes effect from the next post.
                mediaActivity.getUiHandler().postDelayed(new DelayedTaskRunner(1, mediaActivity), mediaActivity.getUpdateIntervalMs());
                return;
            case 2:
                HomeForUAdapter.TrendingBeatHolder trendingBeatHolder = (HomeForUAdapter.TrendingBeatHolder) this.target;
                Intrinsics.checkNotNullParameter(trendingBeatHolder, "this$0");
                trendingBeatHolder.getRecyclerView().scrollToPosition(0);
                return;
            case 3:
                IapGiftGivingFragment iapGiftGivingFragment = (IapGiftGivingFragment) this.target;
                int initialTab = IapGiftGivingFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(iapGiftGivingFragment, "this$0");
                iapGiftGivingFragment.updateDiamondViews();
                return;
            case 4:
                FeedFollowingFragment feedFollowingFragment = (FeedFollowingFragment) this.target;
                Intrinsics.checkNotNullParameter(feedFollowingFragment, "this$0");
                feedFollowingFragment.getAdapter().refresh();
                return;
            // Every kind not handled above lands here, including negative values.
            default:
                SocialActionReceiver socialActionReceiver = (SocialActionReceiver) this.target;
                int defaultValue = SocialActionReceiver.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(socialActionReceiver, "this$0");
                socialActionReceiver.onAvoidComment.invoke();
                return;
        }
    }
}
