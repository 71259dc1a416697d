/*
 * Builds a Reward2 from an AnimationItemEntity. It copies the id, name, image, animation and
 * timestamp, and it sets every other field to null or zero.
 */
package mapping;

import he.AnimationItemEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Reward2;

public final class TrackMapper extends Lambda implements Function1 {
    public static final TrackMapper INSTANCE = new TrackMapper();

    @Override
    public final Object invoke(Object obj) {
        AnimationItemEntity it = (AnimationItemEntity) obj;
        // A null entity is rejected before any field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        // 3056 marks the defaulted parameters of the Kotlin constructor
        return new Reward2(it.id, it.name, it.image, it.animation, null, 0, 0L, 0L, 0L, 0L, it.timestamp, 0, 3056, null);
    }

    public TrackMapper() {
        super(1);
    }
}
