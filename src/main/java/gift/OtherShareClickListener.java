/*
 * One click listener class serves two screens, chosen by kind. Kind 0 treats owner as the
 * gift-giving layout and target as its view binding, reports the number shown on the fourth option
 * button, then clicks the quantity button. Any other kind treats owner as a share sheet and target
 * as a record, reports the "others" item, shares the record's link, logs an event and hides the
 * sheet. The casts are unchecked, so a wrong owner or target type for the kind throws
 * ClassCastException.
 */
package gift;

import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import app.binding.GiftGivingViewBinding;

import app.karaoke.beatsheet.ShareBottomSheet;

import app.model2.KaraokeRecord;

import app.stats.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OtherShareClickListener implements View.OnClickListener {

  public final int kind;
  public final Object owner;
  public final Object target;

  public OtherShareClickListener(int kind, Object owner, Object target) {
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
          // parseInt throws NumberFormatException if the button label is not a plain integer, and
          // the quantity click below is then skipped.
          this$0.callback.onOptionSelected(
              Integer.parseInt($this_with.optionsView.btnOption4.getText().toString()));
        }

        $this_with.btnQuantity.callOnClick();
        break;
      }
      default: {
        ShareBottomSheet this$0 = (ShareBottomSheet) owner;
        final KaraokeRecord $record = (KaraokeRecord) target;

        int INITIAL_MODE = ShareBottomSheet.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($record, "$record");
        Function1 onItemSelected = this$0.onItemSelected;
        if (onItemSelected != null) {
          onItemSelected.invoke(R.id.bsShareOthers);
        }

        // Passes share mode 4 for the "others" entry.
        this$0.shareLinkByRecord($record, 4);
        EventTracker.logEvent("share_other");
        this$0.hideSheet();
      }
    }
  }

}
