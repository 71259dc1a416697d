/*
 * Runs when the gift's image data has been fetched, and shows the result in the gift image view
 * with no placeholder resource.
 */
package gift;

import android.graphics.drawable.Drawable;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.GiftThankingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftImageLoadedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final GiftThankingBinding binding;

   public GiftImageLoadedHandler(GiftThankingBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public Unit invoke(Object fetched) {
      Intrinsics.checkNotNullParameter(fetched, "it");
      // The fetched value is cast to Drawable, so a value of any other type makes this callback
      // throw a ClassCastException instead of showing an image.
      Drawable it = (Drawable) fetched;
      RoundedImageView giftImage = this.binding.imgGift;
      Intrinsics.checkNotNullExpressionValue(giftImage, "imgGift");
      RoundedImageView.loadImage(giftImage, it, 0, false, null, 14);
      return Unit.INSTANCE;
   }
}
