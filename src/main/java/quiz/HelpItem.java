/*
 * A parcelable pair of an optional icon resource id and a visibility flag. writeToParcel and
 * HelpItemCreator must agree on the layout: a presence int (0 for null, 1 otherwise), the icon id
 * only when present, then the flag as 0 or 1.
 */
package quiz;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HelpItem implements Parcelable {
    public static final Parcelable.Creator<HelpItem> CREATOR = new HelpItemCreator();

    public Integer iconRes;
    public boolean visible;

    public HelpItem() {
        this(null, 3);
    }

    /**
     * When bit 0 of the mask is set, num is ignored and the icon becomes null; visible always
     * starts false. The no-argument constructor passes mask 3, which gives (null, false).
     */
    public HelpItem(Integer num, int i) {
        this((i & 1) != 0 ? null : num, false);
    }

    public HelpItem(Integer num, boolean z) {
        this.iconRes = num;
        this.visible = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.iconRes;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeInt(this.visible ? 1 : 0);
    }

    public static final class HelpItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence int first. For example, the ints 1, 42, 0 give icon 42, hidden,
            // while the ints 0, 1 give no icon, visible.
            Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return new HelpItem(num, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new HelpItem[i];
        }
    }
}
