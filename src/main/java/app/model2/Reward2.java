/*
 * Holds a reward's id, its display strings, an int type, five long counters (coin, point, star,
 * diamond, timestamp) and an int amount, and carries them through Android Parcels. writeToParcel
 * writes the twelve fields in declaration order, using writeString, writeInt or writeLong to match
 * each type. Creator.createFromParcel reads them back with the matching reader, in the same order,
 * into the twelve-argument constructor. The no-argument constructor goes through the mask
 * constructor so that every field starts as null or zero. isValid requires both an id and a
 * non-blank image.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Reward2 implements Validatable, Parcelable {
    public static final Parcelable.Creator<Reward2> CREATOR = new Creator();
    private String id;
    private String name;
    private String image;
    private String animation;
    private String message;
    private int type;
    private long coin;
    private long point;
    private long star;
    private long diamond;
    private long timestamp;
    private int amount;

    public Reward2() {
        // 4095 is 2^12 - 1, which sets all twelve mask bits, so every argument passed here is
        // replaced by null or 0 whatever its value.
        this(null, null, null, null, null, 0, 0, 0, 0,0,0,0,4095, null);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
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

    public final String getAnimation() {
        return this.animation;
    }

    public final void setAnimation(String animation) {
        this.animation = animation;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final long getCoin() {
        return this.coin;
    }

    public final void setCoin(long coin) {
        this.coin = coin;
    }

    public final long getPoint() {
        return this.point;
    }

    public final void setPoint(long point) {
        this.point = point;
    }

    public final long getStar() {
        return this.star;
    }

    public final void setStar(long star) {
        this.star = star;
    }

    public final long getDiamond() {
        return this.diamond;
    }

    public final void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public Reward2(String id, String name, String image, String animation, String message, int type, long coin, long point, long star, long diamond, long timestamp, int amount) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.animation = animation;
        this.message = message;
        this.type = type;
        this.coin = coin;
        this.point = point;
        this.star = star;
        this.diamond = diamond;
        this.timestamp = timestamp;
        this.amount = amount;
    }

    /**
     * Each bit from 1 up to 2048 selects the default for one parameter in declaration order: bits
     * 1 to 16 null the five strings, and bits 32 to 2048 zero type, the five longs and amount. For
     * example, mask 6 nulls name and image and keeps every other argument.
     */
    public Reward2(String id, String name, String image, String animation, String message, int type, long coin, long point, long star, long diamond, long timestamp, int amount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : image,
                (mask & 8) != 0 ? null : animation,
                (mask & 16) != 0 ? null : message,
                (mask & 32) != 0 ? 0 : type,
                (mask & 64) != 0 ? 0 : coin,
                (mask & 128) != 0 ? 0 : point,
                (mask & 256) != 0 ? 0 : star,
                (mask & 512) != 0 ? 0 : diamond,
                (mask & 1024) != 0 ? 0 : timestamp,
                (mask & 2048) != 0 ? 0 : amount);
    }

    @Override
    public boolean isValid() {
        String id = this.id;
        boolean valid = true;
        // A missing id fails at once, before the image is looked at.
        if (id == null) {
            return false;
        }
        // a reward needs a non-blank image
        String image = this.image;
        // isBlank is true for an empty string or one made only of whitespace, so an image of "" or
        // "  " makes the reward invalid even when it has an id, while id "r1" with image "a.png"
        // stays valid.
        if (image == null || StringsKt.isBlank(image)) {
            valid = false;
        }
        return valid;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.image);
        out.writeString(this.animation);
        out.writeString(this.message);
        // The widths here must match the readers in createFromParcel: type and amount are ints and
        // the five counters are longs. Pairing a writeLong with a readInt would shift every value
        // read after it.
        out.writeInt(this.type);
        out.writeLong(this.coin);
        out.writeLong(this.point);
        out.writeLong(this.star);
        out.writeLong(this.diamond);
        out.writeLong(this.timestamp);
        out.writeInt(this.amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Reward2> {
        @Override
        public final Reward2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow writeToParcel exactly, as five strings, one int, five longs and one
            // int, and Java evaluates them left to right.
            return new Reward2(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt());
        }

        @Override
        public final Reward2[] newArray(int size) {
            return new Reward2[size];
        }
    }
}
