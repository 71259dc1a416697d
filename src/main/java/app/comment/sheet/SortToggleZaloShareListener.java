/*
 * Uses kind to select one of two behaviours. Kind 0 opens or closes the comment order list, using
 * the visibility of vieLine as the record of whether the list is open: the title's icon is flipped
 * between up and down, and every view of the order is shown or hidden to match. Every other kind
 * reports the Zalo feed item to the share sheet's callback, shares the URL with mode 1, logs
 * "share_zaloFeed" and hides the sheet.
 */
package app.comment.sheet;

import android.view.View;
import android.widget.TextView;

import app.binding.CommentOrderBinding;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder.HideViewAction;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder.ShowViewAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// Shared click listener: kind 0 toggles the comment order list, any other kind shares to Zalo
public final class SortToggleZaloShareListener implements View.OnClickListener {

    /**
     * kind picks the branch, and target and extra are cast to match it: a CommentOrder and an
     * CommentOrderBinding for kind 0, a ShareBottomSheet and a String for any other kind. A
     * mismatched pair throws ClassCastException on click.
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
                Function1 action;
                // While the sort order is 1, the click does nothing: no icon change and no views
                // shown or hidden.
                if (order.sortOrder == 1) {
                    return;
                }
                final View vieLine = binding.vieLine;
                Intrinsics.checkNotNullExpressionValue(vieLine, "vieLine");
                // A visible vieLine is taken to mean the list is open. This click closes it with a
                // down icon; otherwise it opens it with an up icon.
                if (ViewUtils.isVisible(vieLine)) {
                    final TextView txtTitle = binding.txtTitle;
                    Intrinsics.checkNotNullExpressionValue(txtTitle, "txtTitle");
                    final CharSequence text = binding.txtTitle.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "txtTitle.text");
                    // The current title text is reused after trimming, so only the icon changes
                    // and not the wording.
                    order.setTextWithIcon(txtTitle, StringsKt.trim(text), R.drawable.ic_order_down);
                    action = HideViewAction.INSTANCE;
                }
                else {
                    final TextView txtTitle = binding.txtTitle;
                    Intrinsics.checkNotNullExpressionValue(txtTitle, "txtTitle");
                    final CharSequence text = binding.txtTitle.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "txtTitle.text");
                    order.setTextWithIcon(txtTitle, StringsKt.trim(text), R.drawable.ic_order_up);
                    action = ShowViewAction.INSTANCE;
                }
                // The chosen action, hide or show, is applied to each view that forEachView
                // visits, keeping them in step with the icon just set.
                order.forEachView(action);
                return;
            default:
                final ShareBottomSheet sheet = (ShareBottomSheet) this.target;
                final String shareUrl = (String) this.extra;
                final int initialMode = ShareBottomSheet.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(shareUrl, "$shareUrl");
                // The Zalo item id is passed to the selection callback only when one is set.
                final Function1 onItemSelected = sheet.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(R.id.bsShareZaloFeed);
                }
                // Mode 1 selects the Zalo share here, just as 2 and 3 do for the Facebook and
                // clipboard listeners.
                sheet.shareLinkByUrl(1, shareUrl);
                EventTracker.logEvent("share_zaloFeed");
                // Hiding comes after logging, so the event is recorded even though the sheet then
                // closes.
                sheet.hideSheet();
        }
    }

    /**
     * The constructor accepts any objects. Only onClick's casts enforce the pairing.
     */
    public SortToggleZaloShareListener(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
