/*
 * Holds level details (id, timestamp, name, image, numeric type and deep link) that Gson fills
 * from JSON by the keys in the SerializedName annotations and that Android can pass around as a
 * Parcel. It has no validity check, so any field may be null or zero. The parcel layout follows
 * constructor order, not field declaration order: levelId, timestamp, name, image, type, deepLink.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LevelInfo2 implements Parcelable {

    /**
     * Gson matches JSON by these keys rather than by the field names, so a field can be renamed
     * without changing parsing, while changing a key changes which JSON value is read.
     */
    @SerializedName("deepLink")
    private String deepLink;

    @SerializedName("image")
    private String image;

    @SerializedName("levelId")
    private String levelId;

    @SerializedName("name")
    private String name;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("type")
    private int type;

    public LevelInfo2() {
        // Mask 63 sets all six bits, so the strings default to null and timestamp and type to 0.
        // Gson can use this no-argument constructor, so fields absent from the JSON keep these
        // defaults.
        this(null, 0, null, null, 0, null, 63, null);
    }

    public LevelInfo2(String levelId, long timestamp, String name, String image, int type, String deepLink) {
        this.levelId = levelId;
        this.timestamp = timestamp;
        this.name = name;
        this.image = image;
        this.type = type;
        this.deepLink = deepLink;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public LevelInfo2(String levelId, long timestamp, String name, String image, int type, String deepLink, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : levelId, (mask & 2) != 0 ? 0 : timestamp, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? 0 : type, (mask & 32) != 0 ? null : deepLink);
    }

    public final String getLevelId() {
        return this.levelId;
    }

    public final void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null and readString returns it as null, so the nullable strings
        // round-trip without a presence flag.
        out.writeString(this.levelId);
        out.writeLong(this.timestamp);
        out.writeString(this.name);
        out.writeString(this.image);
        out.writeInt(this.type);
        out.writeString(this.deepLink);
    }

    public static final class LevelInfoCreator implements Parcelable.Creator<LevelInfo2> {
        @Override
        public final LevelInfo2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads run left to right in the same order as writeToParcel; swapping two reads of
            // the same type, such as name and image, would silently swap their values rather than
            // fail.
            return new LevelInfo2(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final LevelInfo2[] newArray(int size) {
            return new LevelInfo2[size];
        }
    }

    public static final Parcelable.Creator<LevelInfo2> CREATOR = new LevelInfoCreator();
}
