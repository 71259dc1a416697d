package app.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import app.ui.adapter.CenterCropTransform;
import app.transform.CornerRadiiTransformation;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grid variant of AudioHolder; only the rounded corners of the thumbnail differ.
 */
public final class AudioGridHolder extends AudioHolder {

    public AudioGridHolder(View itemView) {
        super(itemView);
    }

    /**
     * Only the first radius is 8dp, on both the placeholder and the loaded image, so the two keep
     * the same shape while loading.
     */
    @Override
    public void loadThumb(RequestManager requestManager, String url) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().load(url);
        ((RequestBuilder) androidx.activity.k_2.k(builder, requestManager, R.drawable.ic_placeholder_audio,
                new CornerRadiiTransformation(NumberFormatter.dp(8F), 0, 0, 0))
                .transform(new CenterCropTransform(),
                        new CornerRadiiTransformation(NumberFormatter.dp(8F), 0, 0, 0)))
                .into(thumbView);
    }
}
