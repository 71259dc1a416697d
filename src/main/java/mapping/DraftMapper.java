/*
 * Converts an AnimationEntity into a Banner. It copies the id, name, image, animation, info URL
 * and timestamp, and it fixes the remaining fields to false and two zero longs.
 */
package mapping;

import he.AnimationEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Banner;

public final class DraftMapper extends Lambda implements Function1 {
    public static final DraftMapper INSTANCE = new DraftMapper();

    @Override
    public final Object invoke(Object obj) {
        AnimationEntity it = (AnimationEntity) obj;
        // A null entity is rejected here, before any field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        // 224 marks the defaulted parameters of the Kotlin constructor
        return new Banner(it.id, it.name, it.image, it.animation, it.infoUrl, false, 0L, 0L, it.timestamp, 224, null);
    }

    public DraftMapper() {
        super(1);
    }
}
