/*
 * Handles clicks for two unrelated screens through one class, choosing the branch by kind. Kind 0
 * switches a CommentOrder to sort order 0, notifies its callback only on a real change, and then
 * replays a click on the title. Every other kind reports the clipboard item to the share sheet's
 * selection callback, shares the URL with mode 3, logs "share_copyLink" and hides the sheet.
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

// Shared click listener: kind 0 selects sort order 0, any other kind copies the share link
public final class SortOrderClipboardShareListener implements View.OnClickListener {

    /**
     * kind 0 needs a CommentOrder and an CommentOrderBinding, and any other kind needs a
     * ShareBottomSheet and a String; other pairs fail on the casts.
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
                final int orderDefault = CommentOrder.ORDER_DEFAULT;
                Intrinsics.checkNotNullParameter(order, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Repeating a click on the current order sends no callback, so listeners see only
                // real changes.
                if (order.sortOrder != 0) {
                    order.setSortOrder(0);
                    final CommentOrder.SortOrderListener callback = order.callback;
                    if (callback != null) {
                        callback.onSortOrderChanged(order.sortOrder);
                    }
                }
                // The title click runs even when the order was already 0, so the title's own click
                // handling still happens on every selection.
                binding.txtTitle.performClick();
                return;
            default:
                final ShareBottomSheet sheet = (ShareBottomSheet) this.target;
                final String shareUrl = (String) this.extra;
                final int initialMode = ShareBottomSheet.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(shareUrl, "$shareUrl");
                // The selection callback is optional and fires before the share itself.
                final Function1 onItemSelected = sheet.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(R.id.bsShareClipboard);
                }
                sheet.shareLinkByUrl(3, shareUrl);
                EventTracker.logEvent("share_copyLink");
                // The sheet is hidden last, after the share and the event log have run.
                sheet.hideSheet();
        }
    }

    /**
     * The constructor does not check that target and extra match kind. A wrong pair fails only
     * when clicked.
     */
    public SortOrderClipboardShareListener(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
