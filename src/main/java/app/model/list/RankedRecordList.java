/*
 * Extends PagedList of user profiles with the viewer's own rank, read from the JSON key myrank.
 * The rank is written to a parcel after all parent fields and read back at the same point, so the
 * parcel constructor and writeToParcel must stay in step. An empty instance keeps rank 0, the same
 * value the default-argument constructor uses when bit 8192 is set.
 */
package app.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.UserProfile2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RankedRecordList extends PagedList<UserProfile2> {
    /**
     * Parcel reading goes through this Creator, which rebuilds the list with the parcel
     * constructor.
     */
    public static final RankedRecordList.Creator CREATOR = new RankedRecordList.Creator(null);

    @SerializedName("myrank")
    private int myRank;

    /**
     * Relies on the parent's no-argument constructor, and myRank stays 0 until deserialization or
     * setMyRank fills it.
     */
    public RankedRecordList() {
    }

    public RankedRecordList(int i, int i2, String str, String str2, ArrayList<UserProfile2> items, Integer num, boolean z, boolean z2, String str3, String str4, int i3, int i4, long j, int myRank) {
        super(i, i2, str, str2, items, num, z, z2, str3, str4, i3, i4, j);
        this.myRank = myRank;
    }

    // Default-argument constructor: each set bit of the mask selects the default value of that parameter.
    public /* synthetic */ RankedRecordList(int i, int i2, String str, String str2, ArrayList arrayList, Integer num, boolean z, boolean z2, String str3, String str4, int i3, int i4, long j, int i5, int i6, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 16 alone replaces the given list with a new empty ArrayList and keeps
        // every other argument as passed.
        this((i6 & 1) != 0 ? 0 : i, (i6 & 2) != 0 ? 0 : i2, (i6 & 4) != 0 ? null : str, (i6 & 8) != 0 ? null : str2, (i6 & 16) != 0 ? new ArrayList() : arrayList, (i6 & 32) != 0 ? null : num, (i6 & 64) != 0 ? false : z, (i6 & 128) != 0 ? false : z2, (i6 & 256) != 0 ? null : str3, (i6 & 512) != 0 ? null : str4, (i6 & 1024) != 0 ? 0 : i3, (i6 & 2048) != 0 ? 0 : i4, (i6 & 4096) != 0 ? 0 : j, (i6 & 8192) != 0 ? 0 : i5);
    }

    public RankedRecordList(Parcel parcel) {
        super(parcel);
        // Read after the parent's fields, matching the write order in writeToParcel.
        myRank = parcel.readInt();
    }

    @Override // app.model.list.PagedList
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.myRank);
    }

    public final int getMyRank() {
        return this.myRank;
    }

    public final void setMyRank(int i) {
        this.myRank = i;
    }

    public static final class Creator implements Parcelable.Creator<RankedRecordList> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public RankedRecordList createFromParcel(Parcel parcel) {
            return new RankedRecordList(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RankedRecordList[] newArray(int i) {
            return new RankedRecordList[i];
        }
    }
}
