/*
 * Holds a banner's data (id, name, image and animation strings, an info URL, an active flag and
 * three long time values) as a mutable object passed through an Android Parcel. writeToParcel and
 * BannerCreator move the nine fields in the same fixed order. isValid demands an id and a
 * non-blank image. isExpired looks only for the value -1000 in expiredTime and never compares it
 * with a clock.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Banner implements Validatable, Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild Banner objects from a Parcel.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new BannerCreator();
    private String animation;
    private long expiredTime;
    private String id;
    private String image;
    private String infoUrl;
    private boolean isActive;
    private String name;
    private long receivedTime;
    private long timestamp;

    public static final class BannerCreator implements Parcelable.Creator<Banner> {
        public Banner createFromParcel(Parcel p) {
            Intrinsics.checkNotNullParameter(p, "parcel");
            // Reads follow the write order id, name, image, animation, infoUrl, isActive,
            // receivedTime, expiredTime, timestamp. The three longs must stay in that order,
            // because swapping them would silently mix up the times rather than fail.
            return new Banner(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt() != 0, p.readLong(), p.readLong(), p.readLong());
        }

        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    }

    public Banner() {
        // 511 sets all nine mask bits, so every string is null, isActive is false and all three
        // times are zero.
        this((String) null, (String) null, (String) null, (String) null, (String) null, false, 0, 0, 0, 511, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    public final String getAnimation() {
        return this.animation;
    }

    public final long getExpiredTime() {
        return this.expiredTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getInfoUrl() {
        return this.infoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final long getReceivedTime() {
        return this.receivedTime;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isExpired() {
        // Only the exact value -1000 counts as expired. An expiredTime of 0, as set by the
        // no-argument constructor, or any other number returns false.
        return this.expiredTime == -1000;
    }

    /**
     * A whitespace-only image fails too: an image of two spaces with any non-null id returns
     * false.
     */
    public boolean isValid() {
        // Both id and image must be present. Because of the short-circuit, StringsKt.isBlank is called only
        // once image is known to be non-null.
        return this.id != null && this.image != null && !kotlin.text.StringsKt.isBlank(this.image);
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final void setAnimation(String animation) {
        this.animation = animation;
    }

    public final void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The write order here must match the read order in BannerCreator, field for field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.image);
        parcel.writeString(this.animation);
        parcel.writeString(this.infoUrl);
        // The flag travels as 1 or 0, and createFromParcel maps any nonzero int back to true.
        parcel.writeInt(this.isActive ? 1 : 0);
        parcel.writeLong(this.receivedTime);
        parcel.writeLong(this.expiredTime);
        parcel.writeLong(this.timestamp);
    }

    public Banner(String id, String name, String image, String animation, String infoUrl, boolean isActive, long receivedTime, long expiredTime, long timestamp) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.animation = animation;
        this.infoUrl = infoUrl;
        this.isActive = isActive;
        this.receivedTime = receivedTime;
        this.expiredTime = expiredTime;
        this.timestamp = timestamp;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Banner(String id, String name, String image, String animation, String infoUrl, boolean isActive, long receivedTime, long expiredTime, long timestamp, int mask, DefaultConstructorMarker marker) {
        // For example, mask 448 (64 + 128 + 256) zeroes receivedTime, expiredTime and timestamp
        // while keeping the given strings and flag. The marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? null : animation, (mask & 16) != 0 ? null : infoUrl, (mask & 32) != 0 ? false : isActive, (mask & 64) != 0 ? 0 : receivedTime, (mask & 128) != 0 ? 0 : expiredTime, (mask & 256) != 0 ? 0 : timestamp);
    }
}
