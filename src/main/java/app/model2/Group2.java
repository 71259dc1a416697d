/*
 * Holds a group's profile strings, member count, role and several flags, and flattens them to and
 * from an Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them and turns any null string into an empty one, so the five string fields stay non-null
 * after a round trip. The no-argument and mask constructors pass defaults to the full constructor.
 * isValid accepts a group only when its id is non-empty.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import app.error.ParcelUtils;
import android.text.TextUtils;

public class Group2 implements Parcelable, Validatable {

    /**
     * Android finds this static field by name when rebuilding Group2 objects, and it calls the
     * Parcel constructor.
     */
    public static final GroupCreator CREATOR = new GroupCreator();
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private String id;

    /**
     * Group Name.
     */
    @NonNull
    private String name;

    /**
     * Group Avatar.
     */
    @NonNull
    private String avatar;

    /**
     * The Cover URL
     */
    @NonNull
    private String cover;

    /**
     * The Frame ID
     */
    @NonNull
    private String frameId;

    /**
     * Number of members.
     */
    private long numOfMembers;

    /**
     * MyRole in current group
     */
    private int role;

    private long createdTime;

    private boolean isHighlight;

    private boolean isReadOnly;

    private boolean canInvite;

    private boolean isHideMembers;

    /**
     * Unlike Beat, this constructor does not start from this(), so every field must be read here.
     * For example, a null id in the Parcel becomes "", which isValid then rejects.
     */
    public Group2(@NonNull Parcel parcel) {
        String id_temp = parcel.readString();
        this.id = id_temp == null ? "" : id_temp;

        String name_temp = parcel.readString();
        this.name = name_temp == null ? "" : name_temp;

        String avatar_temp = parcel.readString();
        this.avatar = avatar_temp == null ? "" : avatar_temp;

        String cover_temp = parcel.readString();
        this.cover = cover_temp == null ? "" : cover_temp;

        String frameId_temp = parcel.readString();
        this.frameId = frameId_temp == null ? "" : frameId_temp;

        this.numOfMembers = parcel.readLong();
        this.role = parcel.readInt();
        this.createdTime = parcel.readLong();
        // The four flags are read in the order writeToParcel writes them: highlight, read-only,
        // can-invite, then hide-members.
        this.isHighlight = ParcelUtils.readBoolean(parcel);
        this.isReadOnly = ParcelUtils.readBoolean(parcel);
        this.canInvite = ParcelUtils.readBoolean(parcel);
        this.isHideMembers = ParcelUtils.readBoolean(parcel);
    }

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public Group2(
            @NonNull String id, @NonNull String name,
            @NonNull String avatar, @NonNull String cover, @NonNull String frameId,
            long numOfMembers, int role, long createdTime, boolean isHighlight,
            boolean isReadOnly, boolean canInvite, boolean isHideMembers) {

        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.cover = cover;
        this.frameId = frameId;
        this.numOfMembers = numOfMembers;
        this.role = role;
        this.createdTime = createdTime;
        this.isHighlight = isHighlight;
        this.isReadOnly = isReadOnly;
        this.canInvite = canInvite;
        this.isHideMembers = isHideMembers;
    }

    public Group2()
    {
        // The defaults are empty strings, zero member count and created time, role 5, canInvite
        // true and the other flags false. Because the id is empty, a group built this way is not
        // valid.
        this("", "", "", "", "", 0, 5, 0,
                false, false, true, false);
    }

    // Default-argument constructor: each set bit of the mask selects the default of that parameter.
    public Group2(
            String id, String name, String avatar, String cover, String frameId, long numOfMembers, int role,
            long createdTime, boolean isHighlight, boolean isReadOnly, boolean canInvite, boolean isHideMembers,
            int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit n of mask replaces parameter n, counted from zero, with the default used by the
        // no-argument constructor. For example, mask 64 sets role to 5 and mask 1024 sets
        // canInvite to true, while mask 3 empties both id and name.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : avatar,
                (mask & 8) != 0 ? "" : cover, (mask & 16) != 0 ? "" : frameId, (mask & 32) != 0 ? 0 : numOfMembers,
                (mask & 64) != 0 ? 5 : role, (mask & 128) != 0 ? 0 : createdTime,
                (mask & 256) != 0 ? false : isHighlight, (mask & 512) != 0 ? false : isReadOnly,
                (mask & 1024) != 0 ? true : canInvite, (mask & 2048) != 0 ? false : isHideMembers);
    }


    @NonNull
    public final String getAvatar() {
        return this.avatar;
    }

    public final boolean getCanInvite() {
        return this.canInvite;
    }

    @NonNull
    public final String getCover() {
        return this.cover;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    @NonNull
    public final String getFrameId() {
        return this.frameId;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    public final long getNumOfMembers() {
        return this.numOfMembers;
    }

    public final int getRole() {
        return this.role;
    }

    public final boolean isHideMembers() {
        return this.isHideMembers;
    }

    public final boolean isHighlight() {
        return this.isHighlight;
    }

    public final boolean isReadOnly() {
        return this.isReadOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setAvatar(@NonNull String avatar) { this.avatar = avatar; }

    public final void setCanInvite(boolean canInvite) {
        this.canInvite = canInvite;
    }

    public final void setCover(@NonNull String cover) { this.cover = cover; }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setFrameId(@NonNull String frameId) { this.frameId = frameId; }

    public final void setHideMembers(boolean hideMembers) {
        this.isHideMembers = hideMembers;
    }

    public final void setHighlight(boolean highlight) {
        this.isHighlight = highlight;
    }

    public final void setId(@NonNull String id) { this.id = id; }

    public final void setName(@NonNull String name) { this.name = name; }

    public final void setNumOfMembers(long numOfMembers) {
        this.numOfMembers = numOfMembers;
    }

    public final void setReadOnly(boolean readOnly) {
        this.isReadOnly = readOnly;
    }

    public final void setRole(int role) { this.role = role; }

    /**
     * Validate
     */
    @Override
    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either kind of id
        // fails.
        return !TextUtils.isEmpty(id);
    }

    /**
     * Any change to this field order must be mirrored in the Parcel constructor, or later fields
     * are read into the wrong slots.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.cover);
        dest.writeString(this.frameId);
        dest.writeLong(this.numOfMembers);
        dest.writeInt(this.role);
        dest.writeLong(this.createdTime);
        // Flags travel as 1 for true and 0 for false.
        dest.writeInt(this.isHighlight ? 1 : 0);
        dest.writeInt(this.isReadOnly ? 1 : 0);
        dest.writeInt(this.canInvite ? 1 : 0);
        dest.writeInt(this.isHideMembers ? 1 : 0);
    }

    public static final class GroupCreator implements Parcelable.Creator<Group2> {
        private GroupCreator() {
        }

        @Override
        @NonNull
        public Group2 createFromParcel(@NonNull Parcel parcel) {
            return new Group2(parcel);
        }

        @Override
        @NonNull
        public Group2[] newArray(int size) {
            // Returns size null slots for the Parcel machinery to fill.
            return new Group2[size];
        }
    }

}
