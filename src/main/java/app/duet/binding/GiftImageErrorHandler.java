/*
 * Handles a failed image load by loading the stored gift's image into the gift view, with
 * placeholder_gift passed alongside it.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import app.model2.Reward2;

public final class GiftImageErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Reward2 gift;
    public final RoundedImageView imageView;

    public GiftImageErrorHandler(RoundedImageView roundedImageView, Reward2 reward2) {
        super(1);
        this.imageView = roundedImageView;
        this.gift = reward2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The error is only checked for null and otherwise ignored; a null error throws and
        // nothing is loaded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        RoundedImageView roundedImageView = this.imageView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(roundedImageView, "imgGifting");
        // The gift is fixed at construction, so every failure reloads the same image.
        RoundedImageView.loadImage(roundedImageView, this.gift.getImage(), com.garrato.karaoke.R.drawable.placeholder_gift, false, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
