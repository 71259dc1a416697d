/*
 * Shares the two-branch layout of the clipboard listener with different values. Kind 0 moves a
 * CommentOrder to sort order 2, calls its listener only when the order actually changes, and then
 * clicks the title. Every other kind tells the share sheet's callback that the Facebook feed item
 * was chosen, shares the URL with mode 2, logs "share_fbFeed" and closes the sheet.
 */
package app.comment.sheet;

import android.view.View;

import app.binding.CommentOrderBinding;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.stats.EventTracker;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener: kind 0 selects sort order 2, any other kind shares to the Facebook feed
public final class SortOrderFacebookShareListener implements View.OnClickListener {

    /**
     * As in the other share listeners, kind 0 needs a CommentOrder and an CommentOrderBinding, and
     * any other kind needs a ShareBottomSheet and a String.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final CommentOrder order = (CommentOrder) this.target;
                final CommentOrderBinding binding = (CommentOrderBinding) this.extra;
                Intrinsics.checkNotNullParameter(order, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // If the order is already 2, neither setSortOrder nor the callback runs.
                if (order.sortOrder != 2) {
                    order.setSortOrder(2);
                    final CommentOrder.SortOrderListener callback = order.callback;
                    if (callback != null) {
                        // The callback gets order.sortOrder as read back after setSortOrder, which
                        // here is 2.
                        callback.onSortOrderChanged(order.sortOrder);
                    }
                }

                // The title click is replayed in both cases, whether or not the order changed.
                binding.txtTitle.performClick();
                return;
            default:
                final ShareBottomSheet sheet = (ShareBottomSheet) this.target;
                final String shareUrl = (String) this.extra;
                final int initialMode = ShareBottomSheet.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(shareUrl, "$shareUrl");
                // A null onItemSelected is skipped, and the share still proceeds.
                final Function1 onItemSelected = sheet.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(R.id.bsShareFacebookFeed);
                }
                sheet.shareLinkByUrl(2, shareUrl);
                EventTracker.logEvent("share_fbFeed");
                // The sheet closes only after the share call and the event log return.
                sheet.hideSheet();
        }
    }

    /**
     * Pairing of kind with target and extra is left to the caller and is not checked.
     */
    public SortOrderFacebookShareListener(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
