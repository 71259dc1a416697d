/*
 * Function1 called with a Throwable. Whatever the error is, it loads the transaction's gift image
 * into the layout's imgGift view and returns Unit.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.CommentGiftLayout;

import app.model2.Reward2;
import app.model2.GiftTransaction;

public final class CommentGiftImageLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommentGiftLayout layout;
    public final GiftTransaction transaction;

    public CommentGiftImageLoader(CommentGiftLayout commentGiftLayout, GiftTransaction giftTransaction) {
        super(1);
        this.layout = commentGiftLayout;
        this.transaction = giftTransaction;
    }

    @Override
    public final Object invoke(Object o) {
        // The Throwable is only checked for null; its content never affects what is loaded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o, "it");
        RoundedImageView roundedImageView = this.layout.imgGift;
        if (roundedImageView != null) {
            // When the transaction has no gift, null is passed as the image source, together with
            // the placeholder_gift drawable resource.
            Reward2 gift = this.transaction.getGift();
            RoundedImageView.loadImage(roundedImageView, gift != null ? gift.getImage() : null,
                    com.garrato.karaoke.R.drawable.placeholder_gift, false, null, 12);
            return kotlin.Unit.INSTANCE;
        }
        // If imgGift is still null, Kotlin's uninitialized-property exception is thrown and
        // nothing is loaded.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imgGift");
        throw null;
    }
}
