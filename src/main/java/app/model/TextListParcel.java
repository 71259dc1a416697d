/*
 * Holds a parcelable record with key, value, count, index, label and a tag list. The creator reads
 * the fields in the order writeToParcel writes them and passes them positionally to the
 * constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TextListParcel implements Parcelable {
    public static final Parcelable.Creator<TextListParcel> CREATOR = new TextListParcelCreator();
    public int count;
    public int index;
    public String key;
    public String label;
    public ArrayList<String> tags;
    public String value;

    public static final class TextListParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are read in the constructor's parameter order; a tags list written as null
            // comes back as null, not empty.
            return new TextListParcel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new TextListParcel[i];
        }
    }

    public TextListParcel(String key, String value, int count, int index, String label, ArrayList<String> tags) {
        this.key = key;
        this.value = value;
        this.count = count;
        this.index = index;
        this.label = label;
        this.tags = tags;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeInt(this.count);
        parcel.writeInt(this.index);
        parcel.writeString(this.label);
        // Written last, so any new field must be added after the matching read in the creator.
        parcel.writeStringList(this.tags);
    }
}
