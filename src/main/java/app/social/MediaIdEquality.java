/*
 * Compares two saved media items by their media id alone and returns a boxed Boolean. It holds no
 * state, so the single INSTANCE can be shared.
 */
package app.social;

import app.model2.MediaSaved;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaIdEquality extends Lambda implements Function2 {
    public static final MediaIdEquality INSTANCE = new MediaIdEquality();

    public MediaIdEquality() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        MediaSaved item1 = (MediaSaved)first;
        MediaSaved item2 = (MediaSaved)second;
        Intrinsics.checkNotNullParameter(item1, "i1");
        Intrinsics.checkNotNullParameter(item2, "i2");
        // areEqual is null-safe: two items whose ids are both null count as equal, and a null id
        // never equals a non-null one.
        return Intrinsics.areEqual(item1.getMediaId(), item2.getMediaId());
    }
}
