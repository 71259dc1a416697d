/*
 * Parcelable value made of a name, a type and a required flag. writeToParcel writes name, type and
 * required as 1 or 0. TypedNameCreator reads them back in the same order through the checked
 * constructor, so a parcel holding a null name or type makes createFromParcel throw.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TypedName implements Parcelable {

    public String name;
    public String type;
    public boolean required;

    public TypedName() {
        throw null;
    }

    public TypedName(String name, String type, boolean required) {
        // Both strings must be non-null; the Kotlin checks throw otherwise.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.required = required;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.type);
        out.writeInt(this.required ? 1 : 0);
    }

    public static final Parcelable.Creator<TypedName> CREATOR = new TypedNameCreator();

    public static final class TypedNameCreator implements Parcelable.Creator<TypedName> {
        public TypedName createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TypedName(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public TypedName[] newArray(int size) {
            return new TypedName[size];
        }
    }
}
