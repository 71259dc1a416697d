/*
 * Click listener with two behaviours selected by kind. Kind 0 reports option 0 to the gift
 * layout's callback and clicks the quantity button. Any other kind treats owner as the share sheet
 * and target as a URL string, reports the Zalo friend item, shares that URL in mode 0, logs an
 * event and hides the sheet.
 */
package gift;

import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import app.binding.GiftGivingViewBinding;

import app.karaoke.beatsheet.ShareBottomSheet;

import app.stats.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ZaloMessageClickListener implements View.OnClickListener {

  public final int kind;
  public final Object owner;
  public final Object target;

  public ZaloMessageClickListener(int kind, Object owner, Object target) {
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
          // Unlike the numbered option buttons, this path reports a fixed 0 instead of reading a
          // button label, so it cannot fail on parsing.
          this$0.callback.onOptionSelected(0);
        }

        $this_with.btnQuantity.callOnClick();
        break;
      }
      default: {
        ShareBottomSheet this$0 = (ShareBottomSheet) owner;
        final String $shareUrl = (String) target;

        int INITIAL_MODE = ShareBottomSheet.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($shareUrl, "$shareUrl");
        Function1 onItemSelected = this$0.onItemSelected;
        if (onItemSelected != null) {
          onItemSelected.invoke(R.id.bsShareZaloFriend);
        }

        // This path shares a ready URL rather than a record, and the mode comes first in the
        // arguments.
        this$0.shareLinkByUrl(0, $shareUrl);
        EventTracker.logEvent("share_zaloMessage");
        this$0.hideSheet();
      }
    }
  }

}
