/*
 * Adds a fuzzy-result flag and a count of unavailable entries to a `PagedList`. Gson fills both
 * fields from JSON, and both travel through a `Parcel` after all the superclass fields. The
 * `Parcel` constructor lets `super(in)` consume the superclass fields first, then reads the flag
 * and the count in the same order that `writeToParcel` appends them.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class FuzzyPagedList<T extends Parcelable> extends PagedList<T> {

    /**
     * Android looks up this static field to rebuild instances, and each rebuild goes through the
     * `Parcel` constructor below.
     */
    public static final FuzzyPagedListCreator CREATOR = new FuzzyPagedListCreator(null);

    @SerializedName("isFuzzy")
    private boolean isFuzzy;

    @SerializedName("numOfUnavailable")
    private int numOfUnavailable;

    public FuzzyPagedList(int placeHolder, int objectType, String bullet, String title, ArrayList<T> items,
            int logSrcId, boolean isRandom, boolean hasMore, String path, String lastId,
            int lastIndex, int count, long total, boolean isFuzzy, int numOfUnavailable) {

            super(placeHolder, objectType, bullet, title, items, logSrcId, isRandom, hasMore, path,
                    lastId, lastIndex, count, total);

        this.isFuzzy = isFuzzy;
        this.numOfUnavailable = numOfUnavailable;
    }

    public FuzzyPagedList() {
        super();
    }

    public FuzzyPagedList(Parcel in) {
        super(in);
        // The flag is stored as an int, and any value other than 1 reads back as false.
        // `writeToParcel` writes only 1 or 0.
        isFuzzy = in.readInt() == 1;
        numOfUnavailable = in.readInt();
    }

    public final int getNumOfUnavailable() {
        return numOfUnavailable;
    }

    public final boolean isFuzzy() {
        return isFuzzy;
    }

    public final void setFuzzy(boolean fuzzy) {
        isFuzzy = fuzzy;
    }

    public final void setNumOfUnavailable(int numOfUnavailable) {
        this.numOfUnavailable = numOfUnavailable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isFuzzy ? 1 : 0);
        dest.writeInt(numOfUnavailable);
    }

    public static final class FuzzyPagedListCreator implements Creator<FuzzyPagedList<Parcelable>> {

        private FuzzyPagedListCreator() {

        }

        public FuzzyPagedListCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FuzzyPagedList<Parcelable> createFromParcel(Parcel in) {
            return new FuzzyPagedList<>(in);
        }

        @Override
        public FuzzyPagedList<Parcelable>[] newArray(int size) {
            // A generic array cannot be created directly, so a raw array is allocated and cast
            // without a check.
            return (FuzzyPagedList<Parcelable>[]) new FuzzyPagedList[size];
        }
    }
}
