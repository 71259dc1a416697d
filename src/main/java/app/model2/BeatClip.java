/*
 * Holds one clip record: an id, an owning user id, a nested Beat, a timestamp, a duration, file
 * and thumbnail paths, three int codes and an extra info string, all mutable through plain
 * setters. Instances move between Android components as a Parcelable. writeToParcel emits the
 * fields in a fixed order, and ParcelCreator.createFromParcel reads them back in that same order
 * through the full constructor. isValid treats a clip as usable only when its id is set and checks
 * no other field.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BeatClip implements Validatable, Parcelable {

    private String id;
    private String userId;
    private Beat beat;
    private long timestamp;
    private int duration;
    private String filePath;
    private String thumbPath;
    private int type;
    private int displayType;
    private int displayId;
    private String extraInfo;
    /**
     * Android looks up this static field by the name CREATOR to rebuild BeatClip objects, so it
     * must stay public, static and keep that name.
     */
    public static final Creator<BeatClip> CREATOR = new ParcelCreator();

    public BeatClip() {
        // 2047 has all eleven low bits set, one per field, so every field starts at its default:
        // id, userId, beat, both paths and extraInfo are null, and the numeric fields are 0.
        this(null, null, null, 0L, 0, null, null, 0, 0, 0, null, 2047, null);
    }

    public BeatClip(String id, String userId, Beat beat, long timestamp, int duration, String filePath, String thumbPath, int type, int displayType, int displayId, String extraInfo) {
        this.id = id;
        this.userId = userId;
        this.beat = beat;
        this.timestamp = timestamp;
        this.duration = duration;
        this.filePath = filePath;
        this.thumbPath = thumbPath;
        this.type = type;
        this.displayType = displayType;
        this.displayId = displayId;
        this.extraInfo = extraInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BeatClip(String id, String userId, Beat beat, long timestamp, int duration, String filePath, String thumbPath, int type, int displayType, int displayId, String extraInfo, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) keeps id but replaces userId and beat with null,
        // while the numeric fields fall back to 0 rather than null.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : beat, (mask & 8) != 0 ? 0 : timestamp, (mask & 16) != 0 ? 0 : duration, (mask & 32) != 0 ? null : filePath, (mask & 64) != 0 ? null : thumbPath, (mask & 128) != 0 ? 0 : type, (mask & 256) != 0 ? 0 : displayType, (mask & 512) != 0 ? 0 : displayId, (mask & 1024) != 0 ? null : extraInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Beat getBeat() {
        return this.beat;
    }

    public final int getDisplayId() {
        return this.displayId;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getId() {
        return this.id;
    }

    public final String getThumbPath() {
        return this.thumbPath;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean isValid() {
        // Only id is tested, so a clip with a null beat or null paths still counts as valid, while
        // a default-constructed clip does not.
        return this.id != null;
    }

    public final void setBeat(Beat beat) {
        this.beat = beat;
    }

    public final void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order here is the wire format, and createFromParcel reads the same sequence,
        // so adding, removing or reordering a field must change both methods together. Null
        // strings are written and read back as null.
        out.writeString(this.id);
        out.writeString(this.userId);
        // beat is written together with its class name, which lets a null beat round-trip and lets
        // the reader find the concrete type through BeatClip's class loader.
        out.writeParcelable(this.beat, flags);
        out.writeLong(this.timestamp);
        out.writeInt(this.duration);
        out.writeString(this.filePath);
        out.writeString(this.thumbPath);
        out.writeInt(this.type);
        out.writeInt(this.displayType);
        out.writeInt(this.displayId);
        out.writeString(this.extraInfo);
    }

    public static final class ParcelCreator implements Parcelable.Creator<BeatClip> {
        public ParcelCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public final BeatClip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, and that is what matches each read to the
            // field written in the same position.
            return new BeatClip(parcel.readString(), parcel.readString(), (Beat) parcel.readParcelable(BeatClip.class.getClassLoader()), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final BeatClip[] newArray(int size) {
            return new BeatClip[size];
        }
    }
}
