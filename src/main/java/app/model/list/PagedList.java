/*
 * Adds paging state to the item list held by `BreakSlotList`: a has-more flag, a load path, the
 * last id and index, a count and a total. `append` folds a following page in. The superclass
 * merges the items, and the newer page's paging state replaces this list's state. `canLoadMore`
 * and `getLoadMoreInfoOrNull` decide whether a next request can be built, and `getLoadMoreInfo`
 * requires a non-null path. `Parcel` data is the superclass fields followed by these six fields.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class PagedList<T extends Parcelable> extends BreakSlotList<T, PagedList<T>> {

    @SerializedName("count")
    private int count;

    @SerializedName("lastId")
    private String lastId;

    @SerializedName("lastIndex")
    private int lastIndex;

    @SerializedName("hasMore")
    private boolean hasMore;

    /**
     * The JSON key "loadMore" is stored as the path used for the next request.
     */
    @SerializedName("loadMore")
    private String path;

    @SerializedName("total")
    private long total;

    public static final PagedListCreator CREATOR = new PagedListCreator(null);

    public PagedList(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items, Integer logSrcId, boolean isRandom,
            boolean hasMore, String path, String lastId, int lastIndex, int count, long total) {
        super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom);
        this.hasMore = hasMore;
        this.path = path;
        this.lastId = lastId;
        this.lastIndex = lastIndex;
        this.count = count;
        this.total = total;
    }

    public PagedList() {
        // Defaults are zero, false or null for every field except the items, which get an empty
        // mutable list.
        this(0, 0, null, null, new ArrayList<>(), null, false, false, null, null, 0, 0, 0);
    }

    // Default-argument constructor: each set bit of the mask selects the default of that parameter.
    public PagedList(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items, Integer logSrcId, boolean isRandom,
            boolean hasMore, String path, String lastId, int lastIndex, int count, long total, int mask,
            DefaultConstructorMarker marker) {
        // For example, a mask of 12 (4|8) replaces only the bullet and the title with null, and
        // keeps every other argument as passed.
        this((mask & 1) != 0 ? 0 : placeHolder, (mask & 2) != 0 ? 0 : objectType, (mask & 4) != 0 ? null : bullet,
                (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? new ArrayList<>() : items,
                (mask & 32) != 0 ? null : logSrcId, (mask & 64) != 0 ? false : isRandom,
                (mask & 128) != 0 ? false : hasMore, (mask & 256) != 0 ? null : path,
                (mask & 512) != 0 ? null : lastId, (mask & 1024) != 0 ? 0 : lastIndex,
                (mask & 2048) != 0 ? 0 : count, (mask & 4096) != 0 ? 0L : total);
    }

    public PagedList(Parcel in) {
        super(in);
        // Read after `super(in)`, in the same order that `writeToParcel` writes them.
        hasMore = in.readInt() == 1;
        path = in.readString();
        lastId = in.readString();
        lastIndex = in.readInt();
        count = in.readInt();
        total = in.readLong();
    }

    /**
     * Append the items of another `PagedList` to this list.
     */
    @Override
    public void append(PagedList<T> other) {
        // Items are merged by the superclass first. Then every paging field, and the log source
        // id, is overwritten with the other page's values, even when they are null. The newest
        // page therefore decides where the next load starts.
        super.append(other);
        this.hasMore = other.hasMore;
        this.path = other.path;
        this.count = other.count;
        this.lastId = other.lastId;
        this.lastIndex = other.lastIndex;
        setLogSrcId(other.getLogSrcId());
        this.total = other.total;
    }

    /**
     * Returns true if `hasMore` is true and `path` is not null.
     */
    @Override
    public boolean canLoadMore() {
        // Both must hold. For example, hasMore true with a null path gives false, so no request is
        // built without a path.
        return hasMore && path != null;
    }

    @Override
    public PagedList<T> copy() {
        // The item list is copied into a new `ArrayList`, so adding or removing items in the copy
        // leaves this list's list unchanged. The items themselves are shared.
        return new PagedList<>(
                getPlaceHolder(), getObjectType(), getBullet(), getTitle(), new ArrayList<>(getItems()),
                getLogSrcId(), isRandom(), this.hasMore, this.path, this.lastId, this.lastIndex, this.count, this.total);
    }

    public final int getCount() {
        return count;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final String getLastId() {
        return lastId;
    }

    public final int getLastIndex() {
        return lastIndex;
    }

    /**
     * Returns the paging state; the path must not be null.
     */
    public final LoadMoreInfo getLoadMoreInfo() {
        String path = this.path;
        // Throws a `NullPointerException` when the path is null. Callers that may lack a path use
        // `getLoadMoreInfoOrNull` instead.
        Intrinsics.checkNotNull(path);
        return new LoadMoreInfo(path, lastId, lastIndex, count);
    }

    /**
     * Returns a new `LoadMoreInfo` object if it can load more, null otherwise.
     */
    public final LoadMoreInfo getLoadMoreInfoOrNull() {
        // `canLoadMore` already requires a non-null path, so the `getLoadMoreInfo` call here
        // cannot fail on the null check.
        return !canLoadMore() ? null : getLoadMoreInfo();
    }

    public final String getPath() {
        return path;
    }

    public final long getTotal() {
        return total;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setHasMore(boolean value) {
        hasMore = value;
    }

    public final void setLastId(String value) {
        lastId = value;
    }

    public final void setLastIndex(int value) {
        lastIndex = value;
    }

    public final void setPath(String value) {
        path = value;
    }

    public final void setTotal(long value) {
        total = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(hasMore ? 1 : 0);
        dest.writeString(path);
        dest.writeString(lastId);
        dest.writeInt(lastIndex);
        dest.writeInt(count);
        dest.writeLong(total);
    }

    public static final class PagedListCreator implements Creator<PagedList<Parcelable>> {

        private PagedListCreator() {

        }

        public PagedListCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public PagedList<Parcelable> createFromParcel(Parcel in) {
            return new PagedList<>(in);
        }

        @Override
        public PagedList<Parcelable>[] newArray(int size) {
            // A raw array is cast to the generic type, because generic arrays cannot be created.
            return (PagedList<Parcelable>[]) new PagedList[size];
        }
    }
}
