/*
 * Describes a user with id, name, avatar, frame, default-avatar flag, top gift, top amount and
 * star, and carries it as a Parcelable. writeToParcel writes the fields in a fixed order and puts
 * a presence marker before the optional gift. UserProfileCreator reads the same order into the
 * eight-argument constructor. isValid treats a profile as usable only when userId is set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public final class UserProfile implements Validatable, Parcelable {

    private String userId;
    private String name;
    private String avatar;
    private String frameId;
    private boolean isDefaultAvatar;
    private Reward2 topGift;
    private int topAmount;
    private int star;

    public UserProfile(String userId, String name, String avatar, String frameId, boolean isDefaultAvatar, Reward2 topGift, int topAmount, int star) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.frameId = frameId;
        this.isDefaultAvatar = isDefaultAvatar;
        this.topGift = topGift;
        this.topAmount = topAmount;
        this.star = star;
    }

    public UserProfile() {
        // With the defaults, all strings and the gift are null, the flag is false and both counts
        // are zero, so a default profile is invalid.
        this(null, null, null, null, false, null, 0, 0);
    }

    @Override
    public boolean isValid() {
        return userId != null;
    }

    // Parcelable

    public static final class UserProfileCreator implements Creator<UserProfile> {

        @Override
        public UserProfile createFromParcel(Parcel source) {

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "parcel");

            // Arguments are evaluated left to right, which keeps the reads in write order. The
            // sixth argument first reads the gift marker: 0 yields null and skips the gift, and
            // anything else makes Reward2.CREATOR consume the gift's fields before topAmount and
            // star are read.
            return new UserProfile(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() == 0 ? null : Reward2.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt()
            );
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    }

    public static final Creator<UserProfile> CREATOR = new UserProfileCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getFrameId() {
        return this.frameId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStar() {
        return this.star;
    }

    public final int getTopAmount() {
        return this.topAmount;
    }

    public final Reward2 getTopGift() {
        return this.topGift;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isDefaultAvatar() {
        return this.isDefaultAvatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setDefaultAvatar(boolean isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }

    public final void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setTopAmount(int topAmount) {
        this.topAmount = topAmount;
    }

    public final void setTopGift(Reward2 gift) {
        this.topGift = gift;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(userId);
        out.writeString(name);
        out.writeString(avatar);
        out.writeString(frameId);
        out.writeInt(isDefaultAvatar ? 1 : 0);

        // A marker int comes before the optional gift so the reader knows whether gift data
        // follows. With no gift the tail is 0, topAmount, star; with a gift it is 1, the gift's
        // own fields, topAmount, star. The gift is read back through Reward2.CREATOR, so what it
        // writes must match that creator's layout.
        Reward2 gift = topGift;
        if (gift == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gift.writeToParcel(out, flags);
        }

        out.writeInt(topAmount);
        out.writeInt(star);
    }
}
