/*
 * Click listener with three behaviours selected by kind. Kind 0 reports the number on the gift
 * layout's first option button and clicks the quantity button. Kind 1 reports the Zalo feed item
 * on the share sheet, shares the record's link in mode 1, logs an event and hides the sheet. Any
 * other kind treats owner as a dialog and target as a popup dialog fragment, and it dismisses the
 * dialog before running the fragment's onShow action.
 */
package gift;

import android.app.Dialog;
import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import app.binding.GiftGivingViewBinding;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;

import app.karaoke.beatsheet.ShareBottomSheet;

import app.model2.KaraokeRecord;

import app.stats.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ZaloFeedClickListener implements View.OnClickListener {

  public final int kind;
  public final Object owner;
  public final Object target;

  public ZaloFeedClickListener(int kind, Object owner, Object target) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch(kind) {
      case 0: {
        IAPGiftGivingLayout this$0 = (IAPGiftGivingLayout) owner;
        GiftGivingViewBinding $this_with = (GiftGivingViewBinding) target;

        int DEFAULT_VALUE = IAPGiftGivingLayout.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        if (this$0.callback != null) {
          // parseInt throws NumberFormatException on a label that is not an integer, and the
          // quantity click is then skipped.
          this$0.callback.onOptionSelected(
              Integer.parseInt($this_with.optionsView.btnOption1.getText().toString()));
        }

        $this_with.btnQuantity.callOnClick();
        break;
      }
      case 1: {
        ShareBottomSheet this$0 = (ShareBottomSheet) owner;
        final KaraokeRecord $record = (KaraokeRecord) target;

        int INITIAL_MODE = ShareBottomSheet.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($record, "$record");
        Function1 onItemSelected = this$0.onItemSelected;
        if (onItemSelected != null) {
          onItemSelected.invoke(R.id.bsShareZaloFeed);
        }

        // Mode 1 is the value this listener passes for the feed entry.
        this$0.shareLinkByRecord($record, 1);
        EventTracker.logEvent("share_zaloFeed");
        this$0.hideSheet();
        break;
      }
      default: {
        final Dialog $this_apply = (Dialog) owner;
        // The target must be a PopupDialogFragment; the cast fails for any other
        // OptionDialogFragment.
        final OptionDialogFragment this$0 = (PopupDialogFragment) target;

        PopupDialogFragment.Factory factory = PopupDialogFragment.factory;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $this_apply.dismiss();
        this$0.onShow.invoke();
      }
    }
  }

}
