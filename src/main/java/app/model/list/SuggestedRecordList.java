/*
 * Extends PagedList of user profiles with one boolean flag, read from the JSON key of the same
 * name. In a parcel the flag travels as an int written after every parent field, 1 for true and 0
 * for false. On reading, only 1 gives true. The flag is false for an empty instance and when bit
 * 8192 of the default-argument mask is set.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.UserProfile2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuggestedRecordList extends PagedList<UserProfile2> {
    /**
     * Parcel reading goes through this Creator, which rebuilds the list with the parcel
     * constructor.
     */
    public static final SuggestedRecordList.Creator CREATOR = new SuggestedRecordList.Creator(null);

    @SerializedName("suggestZalo")
    private boolean suggestZalo;

    /**
     * Uses the parent's no-argument constructor, and the flag stays false until deserialization or
     * the setter changes it.
     */
    public SuggestedRecordList() {
    }

    public SuggestedRecordList(int i, int i2, String str, String str2, ArrayList<UserProfile2> items, Integer num, boolean z, boolean z2, String str3, String str4, int i3, int i4, long j, boolean suggestZalo) {
        super(i, i2, str, str2, items, num, z, z2, str3, str4, i3, i4, j);
        this.suggestZalo = suggestZalo;
    }

    // Default-argument constructor: each set bit of the mask selects the default value of that parameter.
    public /* synthetic */ SuggestedRecordList(int i, int i2, String str, String str2, ArrayList arrayList, Integer num, boolean z, boolean z2, String str3, String str4, int i3, int i4, long j, boolean z3, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 8208 (8192 plus 16) gives a new empty item list and a false flag,
        // while every other argument is kept as passed.
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? null : str, (i5 & 8) != 0 ? null : str2, (i5 & 16) != 0 ? new ArrayList() : arrayList, (i5 & 32) != 0 ? null : num, (i5 & 64) != 0 ? false : z, (i5 & 128) != 0 ? false : z2, (i5 & 256) != 0 ? null : str3, (i5 & 512) != 0 ? null : str4, (i5 & 1024) != 0 ? 0 : i3, (i5 & 2048) != 0 ? 0 : i4, (i5 & 4096) != 0 ? 0 : j, (i5 & 8192) != 0 ? false : z3);
    }

    public SuggestedRecordList(Parcel parcel) {
        super(parcel);
        // Any stored value other than 1 reads back as false, so the int must be written after the
        // parent's fields exactly as writeToParcel does.
        suggestZalo = parcel.readInt() == 1;
    }

    @Override // app.model.list.PagedList
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Booleans are written as ints, 1 or 0, which the parcel constructor turns back into the
        // flag.
        parcel.writeInt(this.suggestZalo ? 1 : 0);
    }

    public final boolean getSuggestZalo() {
        return this.suggestZalo;
    }

    public final void setSuggestZalo(boolean z) {
        this.suggestZalo = z;
    }

    public static final class Creator implements Parcelable.Creator<SuggestedRecordList> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public SuggestedRecordList createFromParcel(Parcel parcel) {
            return new SuggestedRecordList(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public SuggestedRecordList[] newArray(int i) {
            return new SuggestedRecordList[i];
        }
    }
}
