/*
 * Broadcasts the media-bookmark action with the stored id and new state false when invoked, as a
 * no-argument callback.
 */
package app.assets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveMediaBookmarkTask extends Lambda implements Function0 {
    public final MyAssetsManager manager;
    public final String id;

    public RemoveMediaBookmarkTask(MyAssetsManager manager, String id) {
        // Zero is the arity Kotlin's Lambda base expects for a Function0.
        super(0);
        this.manager = manager;
        this.id = id;
    }

    @Override
    public Object invoke() {
        MyAssetsManager.broadcast("@BOOKMARK_MEDIA@", id, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
