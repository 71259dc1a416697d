package loaders;

import android.graphics.drawable.Drawable;

import app.image.ImageRequestBuilder;
import app.transform.CoverTransformation;
import app.transform.OverlayTransformation;
import com.bumptech.glide.load.Transformation;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerView;
import imageloader.ImageLoader;

/**
 * Loads the banner image of a BlurredBannerView at the view's measured size, cropped, covered and
 * overlaid like the blurred banner layout's pages, and hands the drawable to the single.
 */
public final class EventLogger implements io.reactivex.SingleOnSubscribe<Drawable> {
    public final BlurredBannerView view;
    public final String imageUrl;

    public EventLogger(BlurredBannerView view, String imageUrl) {
        this.view = view;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter<Drawable> emitter) throws Exception {
        ImageRequestBuilder<Drawable> builder = ImageLoader.with(view.getContext()).load(imageUrl)
                .override(view.getMeasuredWidth(), view.getMeasuredHeight());
        Transformation[] transforms = new Transformation[]{
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new CoverTransformation(0),
                new OverlayTransformation(view.getContext(), R.drawable.overlay_header)};
        // get() blocks this worker thread until the image is loaded, and throws if loading fails.
        emitter.onSuccess((Drawable) builder.transformMulti(transforms).submit().get());
    }
}
