/*
 * Applied to an image request builder, adds a VideoThumbnailTransformation built from a
 * RatioSetLambda over the held record and an OverlayTransformation using the playlist overlay
 * drawable, in one transformMulti call, and returns the builder that call gives back.
 */
package app.ui.binding;

import com.garrato.karaoke.R;

import app.image.ImageRequestBuilder;
import app.model2.KaraokeRecord;
import app.transform.OverlayTransformation;
import app.transform.VideoThumbnailTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"ConstantConditions", "rawtypes", "unchecked"})
public final class PlaylistOverlayImageSetter extends Lambda implements Function1 {

    public final KaraokeRecord recordOverlayRecord;

    public PlaylistOverlayImageSetter(KaraokeRecord recordOverlayRecord) {
        super(1);
        this.recordOverlayRecord = recordOverlayRecord;
    }

    @Override
    public final Object invoke(Object $this$setImageFromAny) {
        Intrinsics.checkNotNullParameter($this$setImageFromAny, "$this$setImageFromAny");
        // The argument is cast, so anything other than an ImageRequestBuilder fails with
        // ClassCastException.
        ImageRequestBuilder result = ((ImageRequestBuilder) $this$setImageFromAny)
                .transformMulti(
                    new VideoThumbnailTransformation(new RatioSetLambda(this.recordOverlayRecord)),
                    new OverlayTransformation(R.drawable.overlay_playlist)
                );

        // Throws if transformMulti returned null, so null is never returned.
        Intrinsics.checkNotNullExpressionValue(result, "record: Record, bitmap: …awable.overlay_playlist))");
        return result;
    }

}
