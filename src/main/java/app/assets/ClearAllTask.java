/*
 * Completion callback that persist hands to SetFileWriter: once a category's file is written, it
 * sends the clear-all broadcast for that category, with null id and state.
 */
package app.assets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAllTask extends Lambda implements Function0 {
    public final String category;
    public final MyAssetsManager manager;

    public ClearAllTask(MyAssetsManager manager, String category) {
        super(0);
        this.category = category;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        // Categories other than these three send nothing; a null category makes the string switch
        // throw NullPointerException.
        switch (category) {
            case "following":
                MyAssetsManager.broadcast("@ALL_FOLLOW@", null, null);
                break;
            case "media":
                MyAssetsManager.broadcast("@ALL_BOOKMARK_MEDIA", null, null);
                break;
            case "bookmark":
                MyAssetsManager.broadcast("@ALL_BOOKMARK_RECORD@", null, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
