/*
 * Describes a quest by string id, its point value and whether it is done, and can be sent through
 * a Parcel. The class also exposes four string id constants. A quest counts as valid when its id
 * is non-null; points and done state are not checked.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Quest implements Validatable, Parcelable {

    public static final QuestCompanion Companion = new QuestCompanion(null);

    public static final String SHARE_FACEBOOK = "1004";
    public static final String SHARE_MESSENGER = "1006";
    public static final String SHARE_ZALO = "1005";

    private String id;
    public static final String CHECKIN_DAILY = "1003";

    public static final Parcelable.Creator<Quest> CREATOR = new QuestCreator();

    private int point;

    private boolean isDone;

    public static final class QuestCompanion {
        private QuestCompanion() {
        }

        public QuestCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Quest() {
        // Mask 7 sets all three bits, giving a null id, 0 points and not done, which fails
        // isValid.
        this(null, 0, false, 7, null);
    }

    public Quest(String id, int point, boolean isDone) {
        this.id = id;
        this.point = point;
        this.isDone = isDone;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Quest(String id, int point, boolean isDone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0 : point, (mask & 4) != 0 ? false : isDone);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getPoint() {
        return this.point;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    public final void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    @Override
    public boolean isValid() {
        return this.id != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written order is id, point, then done as an int 1 or 0; QuestCreator reads in that
        // order. ReferralInfo2 calls this method on each quest in its list, so the same layout
        // appears inside its parcel.
        out.writeString(this.id);
        out.writeInt(this.point);
        out.writeInt(this.isDone ? 1 : 0);
    }

    public static final class QuestCreator implements Parcelable.Creator<Quest> {
        @Override
        public final Quest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two ints are read by separate calls left to right, so point comes before the
            // done flag, and any non-zero flag becomes true.
            return new Quest(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Quest[] newArray(int size) {
            return new Quest[size];
        }
    }
}
