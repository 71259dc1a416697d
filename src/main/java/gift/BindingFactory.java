/*
 * Wraps an IAPGiftThankingLayout in a no-argument function that binds a GiftThankingBinding to
 * that layout only when invoked, so callers can put off the bind until they need it.
 */
package gift;

import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftThankingLayout;

import app.binding.GiftThankingBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<GiftThankingBinding> implements Function0<GiftThankingBinding> {
   public final IAPGiftThankingLayout layout;

   public BindingFactory(IAPGiftThankingLayout layout) {
      super(0);
      this.layout = layout;
   }

   @Override
   public final GiftThankingBinding invoke() {
      return GiftThankingBinding.bind(this.layout);
   }
}
