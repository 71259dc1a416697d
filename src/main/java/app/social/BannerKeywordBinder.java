/*
 * Serves as the body of two RxJava sources that share one captured owner and string. As a
 * Completable it removes the keyword from a SearchPresenter's search history. As a Single it loads
 * the string as an image sized to a BlurredBannerLayout. Each subscribe casts the owner to the
 * type it expects, so an owner of the other type fails that subscription with a
 * ClassCastException.
 */
package app.social;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.image.ImageRequestBuilder;
import imageloader.ImageLoader;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import com.bumptech.glide.load.Transformation;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerLayout;
import kotlin.jvm.internal.Intrinsics;

public final class BannerKeywordBinder implements io.reactivex.CompletableOnSubscribe, io.reactivex.SingleOnSubscribe {
    public final Object owner;
    public final String keyword;

    public BannerKeywordBinder(Object owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter listener) {
        SearchPresenter owner = (SearchPresenter)this.owner;
        String keyword = this.keyword;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(keyword, "$keyword");
        owner.settings.removeSearchHistory(keyword);
        // Signals completion only after the keyword has left the search history.
        listener.onComplete();
    }
    /**
     * Requests the image at the layout's measured width and height and applies center-crop, then
     * CoverTransformation(0), then the overlay_header drawable, in that order; it then emits the
     * loaded drawable, and an exception from get() leaves subscribe and RxJava reports it as the
     * Single's error.
     */
    @Override
    public final void subscribe(io.reactivex.SingleEmitter callback) throws Exception {
        BlurredBannerLayout owner = (BlurredBannerLayout)this.owner;

        String keyword = this.keyword;
        int defaultIndex = BlurredBannerLayout.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ImageRequestBuilder<Drawable> builder = ImageLoader.with(owner.getContext()).load(keyword).override(owner.getMeasuredWidth(), owner.getMeasuredHeight());

        Transformation[] transforms = new Transformation[3];
        Transformation one = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        transforms[0] = one;
        transforms[1] = new CoverTransformation(0);
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        transforms[2] = new OverlayTransformation(context, R.drawable.overlay_header);
        Drawable drawable = (Drawable)builder.transformMulti(transforms).submit().get();
        callback.onSuccess(drawable);
    }
}
