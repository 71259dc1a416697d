/*
 * Runs on each new player page position. It keeps the mini list and swipe layout in step, hides
 * the suggestion popup while more pages can load, and, when preloading is enabled, starts
 * background work for the next block of records. It shares recordCount and preloadDisposable with
 * the activity, so each call builds on where the last one left off.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.attribution.AppConfigHolder;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;

public final class PlayerScrollHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerActivity activity;

    public PlayerScrollHandler(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the newly selected adapter position.
        int intValue = ((Number) obj).intValue();
        // Syncing happens only when the list is fully loaded or in single-user mode.
        if (!this.activity.getAdapter().primaryList.canLoadMore() || this.activity.singleUser) {
            this.activity.getMiniAdapter().setSelected(intValue);
            this.activity.getSwipeableBinding().lytSwipe.scrollToPlaylistItem(intValue);
        }
        // Double negation: the popup is hidden exactly when more pages can still be loaded.
        if (!!this.activity.getAdapter().primaryList.canLoadMore()) {
            SuggestPlaylistPopup suggestPlaylistPopup = this.activity.getSwipeableBinding().lytSuggest;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suggestPlaylistPopup, "swipeableBinding.lytSuggest");
            ViewUtils.hide(suggestPlaylistPopup);
        }
        if (AppConfigHolder.MasterFlags.enablePreloadSource() && ZkApp.instance != null) {
            LinearLayoutManager layoutManager = this.activity.layoutManager;
            if (layoutManager != null) {
                // Nothing happens until the first fully visible item reaches recordCount, the end
                // of the range already handed out.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() >= this.activity.recordCount) {
                    io.reactivex.disposables.Disposable preloadDisposable = this.activity.preloadDisposable;
                    if (preloadDisposable != null) {
                        // Cancels the previous preload so that only the newest range is worked on.
                        preloadDisposable.dispose();
                    }
                    // Advances recordCount by at most three and handles the new range in the background
                    if (this.activity.recordCount < this.activity.getAdapter().getItemCount()) {
                        // intValue is reused here as the start of the new range.
                        intValue = this.activity.recordCount;
                        if (this.activity.getAdapter().getItemCount() > this.activity.recordCount) {
                            // Example: with 10 items and recordCount 4, the range is 4 to 7. With
                            // 6 items, the range is 4 to 6.
                            if (this.activity.getAdapter().getItemCount() - this.activity.recordCount > 3) {
                                this.activity.recordCount += 3;
                            } else {
                                this.activity.recordCount = this.activity.getAdapter().getItemCount();
                            }
                            this.activity.preloadDisposable = io.reactivex.Completable.create(new PlayerCommentLoader(intValue, this.activity.recordCount, this.activity)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                        }
                    }
                }
            } else {
                // layoutManager is late-initialised, so a call before it is set throws here.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
