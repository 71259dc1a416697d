/*
 * Holds one quest entry, made of an id, an int type, an image and a value string, and three flags,
 * and moves it across Android Parcels. writeToParcel writes the fields in a fixed order with each
 * boolean as 1 or 0, and QuestItemCreator reads them back in that same order. Quest writes these
 * items inline after a count, so this write order is also part of Quest's parcel layout.
 */
package quest;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestItem implements Parcelable {

    public static final Parcelable.Creator<QuestItem> CREATOR = new QuestItemCreator();
    private String id;
    private String img;
    private boolean isActivated;
    private boolean isChecked;
    private boolean isHighlight;
    private int type;
    private String value;

    public QuestItem() {
        // 127 is seven set bits, one per argument, so every field takes its default: null strings,
        // type 0 and all flags false.
        this(null, 0, null, null, false, false, false, 127, null);
    }

    public QuestItem(String id, int type, String img, String value, boolean isHighlight, boolean isActivated, boolean isChecked) {
        this.id = id;
        this.type = type;
        this.img = img;
        this.value = value;
        this.isHighlight = isHighlight;
        this.isActivated = isActivated;
        this.isChecked = isChecked;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public QuestItem(String id, int type, String img, String value, boolean isHighlight, boolean isActivated, boolean isChecked, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so type becomes 0 and img becomes null while the
        // other arguments are kept.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? null : img, (mask & 8) != 0 ? null : value, (mask & 16) != 0 ? false : isHighlight, (mask & 32) != 0 ? false : isActivated, (mask & 64) != 0 ? false : isChecked);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final int getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isActivated() {
        return this.isActivated;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isHighlight() {
        return this.isHighlight;
    }

    public final void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setHighlight(boolean isHighlight) {
        this.isHighlight = isHighlight;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.type);
        out.writeString(this.img);
        out.writeString(this.value);
        // Each flag is written as 1 or 0; on reading, any nonzero int counts as true.
        out.writeInt(this.isHighlight ? 1 : 0);
        out.writeInt(this.isActivated ? 1 : 0);
        out.writeInt(this.isChecked ? 1 : 0);
    }

    public static final class QuestItemCreator implements Parcelable.Creator<QuestItem> {
        @Override // android.os.Parcelable.Creator
        public final QuestItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads happen in write order: id, type,
            // img, value, then highlight, activated and checked.
            return new QuestItem(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final QuestItem[] newArray(int size) {
            return new QuestItem[size];
        }
    }
}
