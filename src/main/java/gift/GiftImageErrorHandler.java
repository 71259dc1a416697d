/*
 * Runs when fetching the gift's image data fails, and falls back to loading the gift's own
 * animation or image source into the gift image view, with the gift placeholder.
 */
package gift;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.GiftThankingBinding;
import app.device.DeviceCapabilities;
import app.model2.Reward2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftImageErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final GiftThankingBinding binding;
   public final Reward2 gift;

   public GiftImageErrorHandler(GiftThankingBinding binding, Reward2 gift) {
      super(1);
      this.binding = binding;
      this.gift = gift;
   }

   @Override
   public Unit invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      RoundedImageView giftImage = this.binding.imgGift;
      Intrinsics.checkNotNullExpressionValue(giftImage, "imgGift");
      String source = this.gift.getAnimation();
      // The animation is used only when it is present and the device is not low-end; in every
      // other case, including a low-end device with an animation, the static source from getImage
      // is loaded.
      if (source != null) {
         // Low-end devices fall back to the static image
         if (DeviceCapabilities.isLowEnd()) {
            source = null;
         }

         if (source == null) {
            source = this.gift.getImage();
         }
      } else {
         source = this.gift.getImage();
      }

      RoundedImageView.loadImage(giftImage, source, R.drawable.placeholder_gift, false, null, 12);
      return Unit.INSTANCE;
   }
}
