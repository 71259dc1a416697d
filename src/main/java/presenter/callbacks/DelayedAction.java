/*
 * A Runnable that holds one target object and an int that selects which of five actions run()
 * performs. Each case casts f$0 to the type it expects, so a mismatched pair throws
 * ClassCastException. Case 0 refreshes duet progress and reposts itself every second, and case 1
 * clears a pending balance refresh and dismisses the reminder dialog. Case 2 moves a gift layout
 * on, case 3 scrolls quick links to the top, and any other value makes a filter seek bar show its
 * value.
 */
package presenter.callbacks;

import androidx.fragment.app.Fragment;

import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import com.garrato.karaoke.ui.activity.BillingActivity;
import com.garrato.karaoke.ui.adapter.item.FanGiftLayout;
import com.garrato.karaoke.ui.widget.seekbar.FilterSeekBar;

import app.ui.adapter.HomeForUAdapter;

public final class DelayedAction implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public DelayedAction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                RecaptureDuetPresenterImpl presenter = (RecaptureDuetPresenterImpl) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.updateProgress();
                // Posting a fresh instance turns this into a repeating one-second tick. It keeps
                // running until the handler's callbacks are removed, as
                // RecaptureDuetPlaybackListener does when playback stops.
                presenter.handler.postDelayed(new DelayedAction(0, presenter), 1000L);
                return;
            }
            case 1: {
                BillingActivity billingActivity = (BillingActivity) this.f$0;
                int classInit = BillingActivity.PRESENTER_SECTION_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingActivity, "this$0");
                billingActivity.pendingBalanceRefresh = false;
                // The lookup uses the tag that MultiActionTask shows the reminder dialog under, so
                // this dismisses that dialog when present. The flag above is cleared even when no
                // dialog is found. dismissAllowingStateLoss still works after the activity has
                // saved its state, where a plain dismiss would throw.
                Fragment fragment = billingActivity.getSupportFragmentManager().findFragmentByTag("tagReminderDialog");
                if (fragment != null) {
                    ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
                }
                return;
            }
            case 2: {
                FanGiftLayout fanGiftLayout = (FanGiftLayout) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fanGiftLayout, "this$0");
                // Moves on to the next gift, which slides in as it is shown.
                fanGiftLayout.index++;
                fanGiftLayout.showGift();
                return;
            }
            case 3: {
                HomeForUAdapter.QuickLinkHolder quickLinkHolder = (HomeForUAdapter.QuickLinkHolder) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quickLinkHolder, "this$0");
                // scrollToPosition jumps to the first item without animating.
                quickLinkHolder.getRecyclerView().scrollToPosition(0);
                return;
            }
            default: {
                FilterSeekBar filterSeekBar = (FilterSeekBar) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterSeekBar, "this$0");
                // A disabled seek bar never switches to showing its value. invalidate() asks for a
                // redraw so the new state appears.
                if (filterSeekBar.isEnabled()) {
                    filterSeekBar.showingValue = true;
                    filterSeekBar.invalidate();
                }
                return;
            }
        }
    }
}
