/*
 * Each call binds the gift-giving view binding to the layout this function was built with and
 * returns that binding.
 */
package gift;

import app.binding.GiftGivingViewBinding;

import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GiftLayoutProvider extends Lambda implements Function0 {

  public final IAPGiftGivingLayout layout;

  public GiftLayoutProvider(IAPGiftGivingLayout layout) {
    super(0);
    this.layout = layout;
  }

  @Override
  public Object invoke() {
    return GiftGivingViewBinding.bind(layout);
  }

}
