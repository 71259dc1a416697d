/*
 * Handles clicks for four unrelated screens in one View.OnClickListener, where the integer kind
 * chosen at construction decides how the owner and arg objects are cast and used. Kind 0 hands a
 * LocationModel to a location adapter's listener. Kind 1 reports a gift quantity and then clicks
 * the quantity button. Kind 2 shares a record to a Facebook feed and closes the sheet, and every
 * other kind dismisses a dialog and runs its fragment's action.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import app.binding.GiftGivingViewBinding;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.karaoke.beatsheet.ShareBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model2.KaraokeRecord;
import app.model2.LocationModel;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 each have their own branch, and any other value, including negatives,
     * falls to the dialog branch.
     */
    public final int kind;

    /**
     * The runtime types of owner and arg must match the kind, otherwise the casts in onClick throw
     * ClassCastException.
     */
    public final Object owner;

    public final Object arg;

    public ClickHandler(int i, Object owner, Object arg) {
        this.kind = i;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LocationSettingAdapter this$0 = (LocationSettingAdapter) this.owner;
                LocationModel location = (LocationModel) this.arg;
                // Throws before any listener is reached if a captured object is null.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(location, "$location");
                LocationSettingAdapter.OnLocationSelectedListener onLocationSelectedListener = this$0.listener;
                // With no listener set, the click is silently dropped.
                if (onLocationSelectedListener != null) {
                    onLocationSelectedListener.onLocationSelected(location);
                    return;
                }
                return;
            case 1:
                IAPGiftGivingLayout this$02 = (IAPGiftGivingLayout) this.owner;
                GiftGivingViewBinding this_with = (GiftGivingViewBinding) this.arg;
                int i = IAPGiftGivingLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                IAPGiftGivingLayout.GiftGivingCallback giftGivingCallback = this$02.callback;
                if (giftGivingCallback != null) {
                    // The text is parsed only when a callback exists, and non-numeric text makes
                    // Integer.parseInt throw, so the button click below is then never reached.
                    giftGivingCallback.onOptionSelected(Integer.parseInt(this_with.optionsView.txtQuantity.getText().toString()));
                }
                // Runs even when no callback is set, and always after the callback has been given
                // the quantity.
                this_with.btnQuantity.callOnClick();
                return;
            case 2:
                ShareBottomSheet this$03 = (ShareBottomSheet) this.owner;
                KaraokeRecord record = (KaraokeRecord) this.arg;
                int i2 = ShareBottomSheet.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(record, "$record");
                Function1<? super Integer, Unit> function1 = this$03.onItemSelected;
                if (function1 != null) {
                    // The selection callback is given the resource id of the Facebook-feed item,
                    // as if that menu entry had been picked.
                    function1.invoke(Integer.valueOf(R.id.bsShareFacebookFeed));
                }
                this$03.shareLinkByRecord(record, 2);
                NotificationSettingsView notificationSettingsView = EventTracker.analytics;
                EventTracker.logEvent("share_fbFeed");
                // The sheet is hidden only after sharing and logging have run.
                this$03.hideSheet();
                return;
            default:
                Dialog dialog = (Dialog) this.owner;
                OptionDialogFragment this$04 = (PopupDialogFragment) this.arg;
                PopupDialogFragment.Factory factory = PopupDialogFragment.factory;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The dialog is dismissed before the fragment's onAction runs.
                dialog.dismiss();
                this$04.onAction.invoke();
                return;
        }
    }
}
