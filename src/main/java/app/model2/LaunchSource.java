/*
 * Describes where a launch came from as an id string, an int type and a source string, and carries
 * it either as a Bundle or as a Parcelable. toBundle and the Bundle constructor share the keys id,
 * type and source, so a value survives the round trip. The parcel path writes and reads the three
 * fields in the order id, type, source. The constructors and setters keep id and source non-null,
 * with an empty string as the default.
 */
package app.model2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchSource implements Parcelable {
    public static final Creator<LaunchSource> CREATOR = new ParcelCreator();
    private String id;
    private String source;
    private int type;

    public LaunchSource() {
        // Mask 7 sets all three bits, so id and source become empty strings and type becomes 0.
        this(null, 0, null, 7, null);
    }

    public LaunchSource(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key yields the supplied default, so an empty Bundle gives id "", type 0 and
        // source "".
        String string = bundle.getString("id", "");
        Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(\"id\"    , \"\")");
        int i = bundle.getInt("type", 0);
        String string2 = bundle.getString("source", "");
        Intrinsics.checkNotNullExpressionValue(string2, "bundle.getString(\"source\", \"\")");
        this.id = string;
        this.type = i;
        this.source = string2;
    }

    public LaunchSource(String id, int type, String source) {
        // A null id or source is rejected here by throwing, and the same happens if
        // createFromParcel reads a null string.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.type = type;
        this.source = source;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LaunchSource(String id, int type, String source, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? "" : source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSource() {
        return this.source;
    }

    public final int getType() {
        return this.type;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a new Bundle on every call; its keys must stay in step with the ones the Bundle
     * constructor reads.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        bundle.putInt("type", this.type);
        bundle.putString("source", this.source);
        return bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.type);
        out.writeString(this.source);
    }

    public static final class ParcelCreator implements Parcelable.Creator<LaunchSource> {
        public ParcelCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final LaunchSource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run in the same order that writeToParcel writes: id, type, source.
            return new LaunchSource(parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final LaunchSource[] newArray(int size) {
            return new LaunchSource[size];
        }
    }
}
