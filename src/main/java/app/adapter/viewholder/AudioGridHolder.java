/*
 * Loads an audio item's thumbnail for a grid cell, keeping AudioHolder's view lookups and bind
 * flow but rounding only the top-left corner by 8 dp instead of both left corners.
 */
package app.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AudioGridHolder extends AudioHolder {

    public AudioGridHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void loadThumb(RequestManager requestManager, String url) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        // The placeholder request is cloned from this builder, so it shares its settings and shows
        // the placeholder drawable until the URL loads; the loaded image is center-cropped before
        // its corner is rounded.
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().load(url);
        ((RequestBuilder) builder.thumbnail(builder.clone().load(R.drawable.ic_placeholder_audio).transform(
                new GranularRoundedCorners(NumberFormatter.dp(8F), 0, 0, 0)))
                .transform(new CenterCrop(),
                        new GranularRoundedCorners(NumberFormatter.dp(8F), 0, 0, 0)))
                .into(thumbView);
    }
}
