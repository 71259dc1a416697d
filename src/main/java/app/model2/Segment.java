/*
 * Wraps a single optional Integer segment id, named for Gson by SerializedName, and carries it
 * through Android Parcels. writeToParcel writes 0 for a null id, or 1 followed by the value.
 * Creator.createFromParcel reads that flag to decide whether a second int follows. The no-argument
 * constructor passes mask 1, so the id starts as null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Segment implements Parcelable {
    @SerializedName("segmentId")

    private Integer segmentId;
    public static final Parcelable.Creator<Segment> CREATOR = new Creator();

    public Segment(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public final void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public final Integer getSegmentId() {
        return this.segmentId;
    }

    public Segment(Integer segmentId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces segmentId with null, and the marker is not read.
        this((mask & 1) != 0 ? null : segmentId);
    }

    public Segment() {
        this(null, 1, null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.segmentId;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Segment> {
        @Override
        public final Segment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag gives null without reading further, and any other flag makes the next
            // readInt the id, so the writer and the reader must keep this two-step layout.
            return new Segment(parcel.readInt() == 0 ? null : parcel.readInt());
        }

        @Override
        public final Segment[] newArray(int size) {
            return new Segment[size];
        }
    }
}
