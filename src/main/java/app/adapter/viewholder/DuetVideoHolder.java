/*
 * Duet variant of VideoHolder that changes only how the thumbnail is drawn: a duet placeholder,
 * then center-crop, the record-video overlay, and rounding of both top corners by 8 dp.
 */
package app.adapter.viewholder;

import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.transform.OverlayTransformation;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DuetVideoHolder extends VideoHolder {

    public DuetVideoHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void loadThumb(RequestManager requestManager, String url) {
        // The transforms run in the listed order, so the overlay is drawn on the cropped image
        // before its corners are cut.
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        ((RequestBuilder) ((RequestBuilder) requestManager.load(url)
                .placeholder(R.drawable.placeholder_post_video_duet))
                .transform(new CenterCrop(),
                        new OverlayTransformation(R.drawable.overlay_record_video),
                        new GranularRoundedCorners(NumberFormatter.dp(8F), NumberFormatter.dp(8F), 0, 0)))
                .into(thumbView);
    }
}
