/*
 * Receives a loaded drawable and shows it in the gift image view; GiftImageErrorHandler handles
 * the error case with the gift's image and a placeholder.
 */
package app.duet.binding;

import android.graphics.drawable.Drawable;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class GiftDrawableHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RoundedImageView imageView;

    public GiftDrawableHandler(RoundedImageView roundedImageView) {
        super(1);
        this.imageView = roundedImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Drawable fails this cast and a null one fails the next check,
        // so nothing is shown in either case.
        Drawable drawable = (Drawable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "it");
        RoundedImageView roundedImageView = this.imageView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(roundedImageView, "imgGifting");
        RoundedImageView.loadImage(roundedImageView, drawable, 0, false, null, 14);
        return kotlin.Unit.INSTANCE;
    }
}
