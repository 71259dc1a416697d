/*
 * Maps a DeepLinkEntity to a LevelInfo2, carrying over its id, timestamp, name, image, type and
 * deep link.
 */
package mapping;

import he.DeepLinkEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.LevelInfo2;

public final class ItemMapper extends Lambda implements Function1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public final Object invoke(Object obj) {
        DeepLinkEntity it = (DeepLinkEntity) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The timestamp goes second here, so keep the arguments in step with the LevelInfo2
        // parameter order.
        return new LevelInfo2(it.id, it.timestamp, it.name, it.image, it.type, it.deepLink);
    }

    public ItemMapper() {
        super(1);
    }
}
