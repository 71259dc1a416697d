/*
 * Click listener for the gift-giving layout that flips the visibility of the owner tick view and
 * then tells the layout's callback that send was clicked.
 */
package gift;

import android.view.View;

import app.binding.GiftGivingViewBinding;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TickToggleListener implements View.OnClickListener {

  public final GiftGivingViewBinding binding;
  public final IAPGiftGivingLayout layout;

  public TickToggleListener(GiftGivingViewBinding binding, IAPGiftGivingLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  @Override
  public void onClick(View v) {
    final GiftGivingViewBinding $this_with = binding;
    final IAPGiftGivingLayout this$0 = layout;

    int DEFAULT_VALUE = IAPGiftGivingLayout.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter($this_with, "$this_with");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // toggle the tick, then notify the callback either way
    if (ViewUtils.isVisible($this_with.vieTickOwner)) {
      ViewUtils.hide($this_with.vieTickOwner);
      // Both branches return early when no callback is set, so the tick still toggles without one.
      if (this$0.callback == null) {
        return;
      }
    } else {
      ViewUtils.show($this_with.vieTickOwner);
      if (this$0.callback == null) {
        return;
      }
    }
    this$0.callback.onSendClick();
  }

}
