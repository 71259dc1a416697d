/*
 * A `PagedList` that also stores a row count, read from the JSON key "subItems" and defaulting to
 * 3. The count is written to a `Parcel` after the superclass fields and read back last by the
 * `Parcel` constructor.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RowPagedList<T extends Parcelable> extends PagedList<T> {

    public static final RowPagedListCreator CREATOR = new RowPagedListCreator(null);

    @SerializedName("subItems")
    private int numOfRow = 3;

    public RowPagedList(
            int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            Integer logSrcId, boolean isRandom, boolean hasMore, String path, String lastId,
            int lastIndex, int count, long total, int numOfRow) {
        super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path,
                lastId, lastIndex, count, total);
        this.numOfRow = numOfRow;
    }

    public RowPagedList() {
        super();
    }

    public RowPagedList(Parcel in) {
        super(in);
        // Must come after `super(in)`, because `writeToParcel` appends this value after every
        // superclass field.
        numOfRow = in.readInt();
    }

    public int getNumOfRow() {
        return numOfRow;
    }

    public void setNumOfRow(int numOfRow) {
        this.numOfRow = numOfRow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(numOfRow);
    }

    public static final class RowPagedListCreator implements Creator<RowPagedList<Parcelable>> {

        private RowPagedListCreator() {

        }

        public RowPagedListCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public RowPagedList<Parcelable> createFromParcel(Parcel in) {
            return new RowPagedList<>(in);
        }

        @Override
        public RowPagedList<Parcelable>[] newArray(int size) {
            return (RowPagedList<Parcelable>[]) new RowPagedList[size];
        }
    }
}
