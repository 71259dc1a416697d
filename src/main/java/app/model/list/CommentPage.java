package app.model.list;

import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A page of comments together with the order they were asked in (newest or top first), so a
 * page that arrives after the order changed can be told apart.
 */
public final class CommentPage<T extends Parcelable> extends PagedList<T> {

    private int order;

    public CommentPage(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            Integer logSrcId, boolean isRandom, boolean hasMore, String path, String lastId,
            int lastIndex, int count, long total, int order) {
        super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path,
                lastId, lastIndex, count, total);
        this.order = order;
    }

    // Default-argument constructor: each set bit of the mask selects the default of that
    // parameter (bit 16 an empty item list; order defaults to 0).
    public CommentPage(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            Integer logSrcId, boolean isRandom, boolean hasMore, String path, String lastId,
            int lastIndex, int count, long total, int order, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : placeHolder, (mask & 2) != 0 ? 0 : objectType, (mask & 4) != 0 ? null : bullet,
                (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? new ArrayList<>() : items,
                (mask & 32) != 0 ? null : logSrcId, (mask & 64) != 0 ? false : isRandom,
                (mask & 128) != 0 ? false : hasMore, (mask & 256) != 0 ? null : path,
                (mask & 512) != 0 ? null : lastId, (mask & 1024) != 0 ? 0 : lastIndex,
                (mask & 2048) != 0 ? 0 : count, (mask & 4096) != 0 ? 0L : total, (mask & 8192) != 0 ? 0 : order);
    }

    public CommentPage() {
        super();
    }

    public final int getOrder() {
        return order;
    }

    public final void setOrder(int value) {
        order = value;
    }
}
