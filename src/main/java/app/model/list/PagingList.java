/*
 * Adds cursor-based paging to BreakSlotList: path and cursor come from the JSON keys loadMore and
 * cursor, and a non-null cursor means another page exists. append merges the next page through the
 * parent and then takes that page's path and cursor, so the list points at the page after the last
 * one appended. copy gives a new item list, so adding or removing items in the copy leaves the
 * original list unchanged. Parcel support writes the parent's fields first, then path and cursor,
 * and the parcel constructor reads them back in that order.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PagingList<T extends Parcelable> extends BreakSlotList<T, PagingList<T>> {
    /**
     * Unmarshalling through this Creator types every restored list's elements as plain Parcelable.
     */
    public static final PagingList.Creator CREATOR = new PagingList.Creator(null);

    @SerializedName("loadMore")
    private String path;

    @SerializedName("cursor")
    private String cursor;

    public PagingList() {
        // Path and cursor stay null here, so a new empty list reports canLoadMore as false.
        super(0, 0, null, null, null, null, false, 127, null);
    }

    public PagingList(int i, int i2, String str, String str2, ArrayList<T> items, Integer num, boolean z, String path, String cursor) {
        super(i, i2, str, str2, items, num, z);
        this.path = path;
        this.cursor = cursor;
    }

    // Default-argument constructor: each set bit of the mask selects the default value of that parameter.
    public /* synthetic */ PagingList(int i, int i2, String str, String str2, ArrayList arrayList, Integer num, boolean z, String str3, String str4, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // The second parameter defaults to -1 here, where the other list types use 0. Bits 128 and
        // 256 default path and cursor to null, so mask 384 yields a list with no further page.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? -1 : i2, (i3 & 4) != 0 ? null : str, (i3 & 8) != 0 ? null : str2, (i3 & 16) != 0 ? new ArrayList() : arrayList, (i3 & 32) != 0 ? null : num, (i3 & 64) != 0 ? false : z, (i3 & 128) != 0 ? null : str3, (i3 & 256) != 0 ? null : str4);
    }

    public PagingList(Parcel parcel) {
        super(parcel);
        // These reads must follow writeToParcel's order: parent fields, then path, then cursor.
        path = parcel.readString();
        cursor = parcel.readString();
    }

    @Override // app.model.list.BreakSlotList
    public void append(PagingList<T> pagingList) {
        // The parent merges first, and then path and cursor are replaced rather than merged, so
        // appending a last page with a null cursor ends paging.
        super.append(pagingList);
        this.path = pagingList.path;
        this.cursor = pagingList.cursor;
    }

    @Override // app.model.list.BreakSlotList
    public boolean canLoadMore() {
        boolean z;
        // Path is not consulted, so a list with a cursor but a null path still reports more pages.
        if (this.cursor != null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // app.model.list.BreakSlotList
    public PagingList<T> copy() {
        // The item list is copied; the items themselves are shared.
        return new PagingList<>(getPlaceHolder(), getObjectType(), getBullet(), getTitle(), new ArrayList<>(getItems()),
                getLogSrcId(), isRandom(), this.path, this.cursor);
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final PageCursor getLoadMoreInfo() {
        String path = this.path;
        String cursor = this.cursor;
        // Throws NullPointerException when there is no cursor, so call canLoadMore first or use
        // getLoadMoreInfoOrNull. The path in the result may be null.
        Objects.requireNonNull(cursor);
        return new PageCursor(path, cursor);
    }

    public final PageCursor getLoadMoreInfoOrNull() {
        PageCursor pageCursor;
        if (canLoadMore()) {
            pageCursor = getLoadMoreInfo();
        } else {
            pageCursor = null;
        }
        return pageCursor;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setCursor(String str) {
        this.cursor = str;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    @Override // app.model.list.BreakSlotList
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.path);
        parcel.writeString(this.cursor);
    }

    public static final class Creator implements Parcelable.Creator<PagingList<Parcelable>> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public PagingList<Parcelable> createFromParcel(Parcel parcel) {
            return new PagingList<>(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PagingList<Parcelable>[] newArray(int i) {
            return new PagingList[i];
        }
    }
}
