/*
 * Describes one setting that can be toggled and is passed between Android components as a
 * Parcelable. It holds a type code, whether the setting can be shown, whether it can be changed,
 * its current value and an explanatory note. writeToParcel sends the int first, then the three
 * booleans as ints 1 or 0, then the note. Creator reads them in that order and treats any non-zero
 * int as true. Any change to the field order must be made on both sides.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShowState implements Parcelable {
    private int type;
    private boolean canBeShow;
    private boolean canBeChanged;
    private boolean currentValue;
    private String explainNote;
    public static final Parcelable.Creator<ShowState> CREATOR = new Creator();

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean getCanBeShow() {
        return this.canBeShow;
    }

    public final void setCanBeShow(boolean canBeShow) {
        this.canBeShow = canBeShow;
    }

    public final boolean getCanBeChanged() {
        return this.canBeChanged;
    }

    public final void setCanBeChanged(boolean canBeChanged) {
        this.canBeChanged = canBeChanged;
    }

    public final boolean getCurrentValue() {
        return this.currentValue;
    }

    public final void setCurrentValue(boolean currentValue) {
        this.currentValue = currentValue;
    }

    public final String getExplainNote() {
        return this.explainNote;
    }

    public final void setExplainNote(String explainNote) {
        this.explainNote = explainNote;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        // Booleans are sent as ints, 1 for true and 0 for false, and are read back with != 0.
        out.writeInt((this.canBeShow ? 1 : 0));
        out.writeInt((this.canBeChanged ? 1 : 0));
        out.writeInt((this.currentValue ? 1 : 0));
        out.writeString(this.explainNote);
    }

    public ShowState(int type, boolean canBeShow, boolean canBeChanged, boolean currentValue, String explainNote) {
        super();
        this.type = type;
        this.canBeShow = canBeShow;
        this.canBeChanged = canBeChanged;
        this.currentValue = currentValue;
        this.explainNote = explainNote;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public ShowState(int type, boolean canBeShow, boolean canBeChanged, boolean currentValue, String explainNote, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 follow argument order. Their defaults are 0, false, false, false,
        // and "" for the note. The currentValue test is written with == 0 but behaves the same way
        // as the others.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? false : canBeShow, (mask & 4) != 0 ? false : canBeChanged,
                (mask & 8) == 0 ? currentValue : false, (mask & 16) != 0 ? "" : explainNote);
    }

    public ShowState() {
        // Mask 31 sets all five bits, so the null given for explainNote is replaced. The note
        // starts as an empty string, not null.
        this(0, false, false, false, (String)null, 31, (DefaultConstructorMarker)null);
    }

    public static final class Creator implements Parcelable.Creator<ShowState> {
        @Override
        public final ShowState createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four readInt calls and the final
            // readString consume the parcel in write order.
            return new ShowState(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final ShowState[] newArray(int size) {
            return new ShowState[size];
        }
    }
}
