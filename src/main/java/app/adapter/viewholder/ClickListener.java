/*
 * Routes taps from several screens through one listener. The constructor captures an integer and
 * two objects, and onClick casts those objects to the types that integer expects before acting.
 * The four branches report a genre to an avatar holder's callback, toggle a duet tick before
 * notifying a gift-giving callback, share a record and close a share sheet, or dismiss a dialog
 * and run a popup fragment's action. Callers must pair each kind with matching argument types, or
 * the casts throw ClassCastException.
 */
package app.adapter.viewholder;

import android.app.Dialog;
import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import app.binding.GiftGivingViewBinding;
import app.callback3.GroupVisitor;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.model2.Genre;
import app.model2.KaraokeRecord;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;
import kotlin.jvm.functions.Function1;

// Shared click handler; kind selects which action runs on the two captured objects.
public final class ClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which expects a Dialog and a
     * PopupDialogFragment.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AvatarViewHolder holder = (AvatarViewHolder) this.first;
                Genre genre = (Genre) this.second;
                GroupVisitor callback = holder.callback;
                // A holder built without a listener has a null callback, and the genre is then
                // dropped.
                if (callback != null) {
                    callback.visitGroup(genre);
                }
                return;
            }
            case 1: {
                GiftGivingViewBinding binding = (GiftGivingViewBinding) this.first;
                IAPGiftGivingLayout layout = (IAPGiftGivingLayout) this.second;
                // Visibility is read before the tick changes, so a visible tick is hidden and a
                // hidden one is shown. Both paths then call onSendClick if the layout has a
                // callback, and return without it otherwise.
                boolean visible = ViewUtils.isVisible(binding.vieTickDuetA);
                View tick = binding.vieTickDuetA;
                IAPGiftGivingLayout.GiftGivingCallback listener;
                if (visible) {
                    ViewUtils.hide(tick);
                    listener = layout.callback;
                    if (listener == null) {
                        return;
                    }
                } else {
                    ViewUtils.show(tick);
                    listener = layout.callback;
                    if (listener == null) {
                        return;
                    }
                }
                listener.onSendClick();
                return;
            }
            case 2: {
                ShareBottomSheet sheet = (ShareBottomSheet) this.first;
                KaraokeRecord record = (KaraokeRecord) this.second;
                // The item id is reported first. The record is then shared with a second argument
                // of 0, the event is logged and the sheet hides, in that order.
                Function1 onItemSelected = sheet.onItemSelected;
                if (onItemSelected != null) {
                    onItemSelected.invoke(R.id.bsShareZaloFriend);
                }
                sheet.shareLinkByRecord(record, 0);
                EventTracker.logEvent("share_zaloMessage");
                sheet.hideSheet();
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.first;
                OptionDialogFragment fragment = (PopupDialogFragment) this.second;
                // The dialog is dismissed before the fragment's action runs, so the action sees
                // the dialog already closed.
                dialog.dismiss();
                fragment.onAction.invoke();
                return;
            }
        }
    }
}
