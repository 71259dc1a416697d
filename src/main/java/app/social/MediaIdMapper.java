/*
 * Maps a saved media result to its media id string, using one shared, stateless INSTANCE.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.MediaSaved;

public final class MediaIdMapper extends Lambda implements Function1 {
    public static final MediaIdMapper INSTANCE = new MediaIdMapper();

    public MediaIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        MediaSaved it = (MediaSaved) p1;
        Intrinsics.checkNotNullParameter(it, "it");

        String mediaId = it.getMediaId();
        // A null id throws here instead of being returned as null.
        Intrinsics.checkNotNull(mediaId);
        return mediaId;
    }
}
