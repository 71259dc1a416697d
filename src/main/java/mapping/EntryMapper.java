/*
 * Maps a TypedSourceEntity to a LaunchSource that has the same id, type and source. The mapper is
 * stateless, so its single INSTANCE can be shared.
 */
package mapping;

import he.TypedSourceEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.LaunchSource;

public final class EntryMapper extends Lambda implements Function1 {
    public static final EntryMapper INSTANCE = new EntryMapper();

    @Override
    public final Object invoke(Object obj) {
        TypedSourceEntity it = (TypedSourceEntity) obj;
        // A null entity is rejected before any field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return new LaunchSource(it.id, it.type, it.source);
    }

    public EntryMapper() {
        super(1);
    }
}
