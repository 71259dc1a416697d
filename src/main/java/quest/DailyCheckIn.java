/*
 * Holds a check-in count and a checked-today flag, and carries them across Android Parcels.
 * writeToParcel writes the count and then the flag as an int, and DailyCheckInCreator reads them
 * back in that same order. Quest writes and reads this object inline after a presence marker.
 */
package quest;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckIn implements Parcelable {

    public static final Parcelable.Creator<DailyCheckIn> CREATOR = new DailyCheckInCreator();
    private boolean checkedToday;
    private int count;

    public DailyCheckIn() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced: count becomes 0 and
        // checkedToday becomes false.
        this(0, false, 3, null);
    }

    public DailyCheckIn(int count, boolean checkedToday) {
        this.count = count;
        this.checkedToday = checkedToday;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DailyCheckIn(int count, boolean checkedToday, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? false : checkedToday);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean getCheckedToday() {
        return this.checkedToday;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCheckedToday(boolean checkedToday) {
        this.checkedToday = checkedToday;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.count);
        // The flag is stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(this.checkedToday ? 1 : 0);
    }

    public static final class DailyCheckInCreator implements Parcelable.Creator<DailyCheckIn> {
        @Override // android.os.Parcelable.Creator
        public final DailyCheckIn createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the count is read before the flag,
            // matching the write order.
            return new DailyCheckIn(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final DailyCheckIn[] newArray(int size) {
            return new DailyCheckIn[size];
        }
    }
}
