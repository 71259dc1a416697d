/*
 * Adds user profile fields (ids, names, avatar links, frame id, two flags) to a PagedList of
 * Parcelable items and makes the whole object Parcelable. Parcel order is the key contract.
 * writeToParcel writes the superclass data through super first, then this class's six strings and
 * two ints, and the Parcel constructor reads them in that same sequence after super(parcel).
 * UserProfileCreator is the CREATOR entry point that calls the Parcel constructor. The other two
 * constructors pass index and items up to PagedList and store the profile fields here.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.PagedList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserProfile4<T extends Parcelable> extends PagedList<T> {
    /**
     * Built through the marker constructor because the no-argument one is private. The creator
     * produces UserProfile4<Parcelable>, so an unparcelled instance does not carry the caller's
     * element type.
     */
    public static final UserProfile4.UserProfileCreator CREATOR = new UserProfile4.UserProfileCreator(null);
    private String userId;
    private String displayName;
    private String avatar;
    private String avatarHd;
    private String username;
    private String frameId;
    private boolean isOfficial;
    private boolean isDefaultAvatar;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getAvatarHd() {
        return this.avatarHd;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFrameId() {
        return this.frameId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isDefaultAvatar() {
        return this.isDefaultAvatar;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setAvatarHd(String avatarHd) {
        this.avatarHd = avatarHd;
    }

    public final void setDefaultAvatar(boolean isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public final void setOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public UserProfile4(int index, String userId, String displayName, String avatar, String avatarHd, String username, String frameId, boolean isOfficial, boolean isDefaultAvatar, ArrayList<T> items) {
        // Java requires the super call first, so items reaches PagedList before the null check
        // below runs. Only index and items come from this constructor's arguments.
        super(index, 0, null, null, items, null, false, false, null, null, 0, 0, 0L, 8174, null);
        Intrinsics.checkNotNullParameter(items, "items");
        this.userId = userId;
        this.displayName = displayName;
        this.avatar = avatar;
        this.avatarHd = avatarHd;
        this.username = username;
        this.frameId = frameId;
        this.isOfficial = isOfficial;
        this.isDefaultAvatar = isDefaultAvatar;
    }

    // Applies the default value for every parameter whose bit is set in mask.
    public UserProfile4(int index, String userId, String displayName, String avatar, String avatarHd, String username, String frameId, boolean isOfficial, boolean isDefaultAvatar, ArrayList items, int mask, DefaultConstructorMarker marker) {
        // Example: mask 512 | 1 = 513 swaps in index 0 and a new empty ArrayList. Bits 2 through
        // 256 reset the six strings to null and the two flags to false.
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : displayName,
                (mask & 8) != 0 ? null : avatar, (mask & 16) != 0 ? null : avatarHd, (mask & 32) != 0 ? null : username,
                (mask & 64) != 0 ? null : frameId, (mask & 128) != 0 ? false : isOfficial,
                (mask & 256) != 0 ? false : isDefaultAvatar, (mask & 512) != 0 ? new ArrayList() : items);
    }

    public UserProfile4(Parcel parcel) {
        // The PagedList data (index, items and paging) is read first, then the six strings and
        // two ints, in the order writeToParcel writes them. A flag counts as true only when
        // exactly 1 was written.
        super(parcel);
        // This check can only run after super(parcel) has already read from the parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.userId = parcel.readString();
        this.displayName = parcel.readString();
        this.avatar = parcel.readString();
        this.avatarHd = parcel.readString();
        this.username = parcel.readString();
        this.frameId = parcel.readString();
        this.isOfficial = parcel.readInt() == 1;
        this.isDefaultAvatar = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Superclass data must be written first because the Parcel constructor calls super(parcel)
        // before reading the profile fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.displayName);
        dest.writeString(this.avatar);
        dest.writeString(this.avatarHd);
        dest.writeString(this.username);
        dest.writeString(this.frameId);
        // Writes 1 or 0, the values the Parcel constructor compares against.
        dest.writeInt(this.isOfficial ? 1 : 0);
        dest.writeInt(this.isDefaultAvatar ? 1 : 0);
    }

    public static final class UserProfileCreator implements Parcelable.Creator<UserProfile4<Parcelable>> {
        private UserProfileCreator() {
        }

        /**
         * Lets the CREATOR field initializer reach the private constructor. The marker argument is
         * ignored.
         */
        public UserProfileCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public UserProfile4<Parcelable> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserProfile4<>(parcel);
        }

        @Override
        public UserProfile4<Parcelable>[] newArray(int size) {
            // Java cannot create an array of a parameterised type, so a raw UserProfile4 array is
            // created and returned as the generic array type.
            return new UserProfile4[size];
        }
    }
}
