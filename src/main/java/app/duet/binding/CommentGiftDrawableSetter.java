/*
 * Function1 that takes a Drawable, shows it in the gift image of a CommentGiftLayout and returns
 * Unit.
 */
package app.duet.binding;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrato.karaoke.ui.widget.layout.CommentGiftLayout;

public final class CommentGiftDrawableSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommentGiftLayout layout;

    public CommentGiftDrawableSetter(CommentGiftLayout commentGiftLayout) {
        super(1);
        this.layout = commentGiftLayout;
    }

    @Override
    public final Object invoke(Object o) {
        Drawable drawable = (Drawable) o;
        // A null argument fails here before the view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "it");
        // imgGift is read on every call. If it is still null, Kotlin's uninitialized-property
        // exception for imgGift is thrown and no image is set.
        AppCompatImageView appCompatImageView = this.layout.imgGift;
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(drawable);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imgGift");
        throw null;
    }
}
