/*
 * Holds a user's id, name, avatar, frame id, default-avatar flag, star count, badge tags and a
 * paged fans list, and carries them across Android parcels. writeToParcel and the Creator must
 * agree field by field: the fixed fields first, then the optional tags framed by a presence flag
 * and a size, then fans as a nested parcelable. Tags and fans may be null, since neither the
 * constructors nor the reader substitute empty lists. Validity depends only on userId being set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.PagedList;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo2 implements Validatable, Parcelable {
    public static final Parcelable.Creator<UserInfo2> CREATOR = new Creator();
    private String avatar;
    private PagedList<UserProfile> fans;
    private String frameId;
    private boolean isDefaultAvatar;
    private String name;
    private long star;
    private ArrayList<Badge> tags;
    private String userId;

    public static final class Creator implements Parcelable.Creator<UserInfo2> {
        @Override // android.os.Parcelable.Creator
        public final UserInfo2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String userId = parcel.readString();
            String name = parcel.readString();
            String avatar = parcel.readString();
            String frameId = parcel.readString();
            // The boolean travels as an int: 0 reads as false and any other value as true.
            boolean isDefaultAvatar = true;
            if (parcel.readInt() == 0) {
                isDefaultAvatar = false;
            }
            long star = parcel.readLong();
            // Tags framing: flag 0 means a null list; otherwise a size follows, then that many
            // parcelables, so two badges arrive as 1, 2, badge, badge.
            boolean hasNoTags = parcel.readInt() == 0;
            ArrayList<Badge> tags = null;
            if (!hasNoTags) {
                int size = parcel.readInt();
                ArrayList<Badge> list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Each badge is read with this class's class loader.
                    list.add(parcel.readParcelable(UserInfo2.class.getClassLoader()));
                }
                tags = list;
            }
            // fans is read last because writeToParcel writes it last; a null fans written out
            // comes back as null.
            return new UserInfo2(userId, name, avatar, frameId, isDefaultAvatar, star, tags, (PagedList) parcel.readParcelable(UserInfo2.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final UserInfo2[] newArray(int size) {
            return new UserInfo2[size];
        }
    }

    public UserInfo2() {
        // Mask 255 sets all eight bits, so every field takes its default: null strings, false, 0
        // star, and null tags and fans.
        this((String) null, (String) null, (String) null, (String) null, false, 0L, (ArrayList) null, (PagedList) null, 255, (DefaultConstructorMarker) null);
    }

    public UserInfo2(String userId, String name, String avatar, String frameId, boolean isDefaultAvatar, long star, ArrayList<Badge> tags, PagedList<UserProfile> fans) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.frameId = frameId;
        this.isDefaultAvatar = isDefaultAvatar;
        this.star = star;
        this.tags = tags;
        this.fans = fans;
    }

    /**
     * Bit n of mask picks the default for the n-th parameter; mask 64, for example, nulls tags
     * only and keeps the rest.
     */
    public UserInfo2(String userId, String name, String avatar, String frameId, boolean isDefaultAvatar, long star, ArrayList tags, PagedList fans, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : avatar, (mask & 8) != 0 ? null : frameId, (mask & 16) != 0 ? false : isDefaultAvatar, (mask & 32) != 0 ? 0L : star, (mask & 64) != 0 ? null : tags, (mask & 128) != 0 ? null : fans);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final PagedList<UserProfile> getFans() {
        return this.fans;
    }

    public final String getFrameId() {
        return this.frameId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStar() {
        return this.star;
    }

    public final ArrayList<Badge> getTags() {
        return this.tags;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isDefaultAvatar() {
        return this.isDefaultAvatar;
    }

    @Override // app.model2.Validatable
    public boolean isValid() {
        return this.userId != null;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setDefaultAvatar(boolean isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }

    public final void setFans(PagedList<UserProfile> fans) {
        this.fans = fans;
    }

    public final void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStar(long star) {
        this.star = star;
    }

    public final void setTags(ArrayList<Badge> tags) {
        this.tags = tags;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.userId);
        out.writeString(this.name);
        out.writeString(this.avatar);
        out.writeString(this.frameId);
        out.writeInt(this.isDefaultAvatar ? 1 : 0);
        out.writeLong(this.star);
        ArrayList<Badge> tags = this.tags;
        // Null tags are written as a single 0 so the reader restores null rather than an empty
        // list.
        if (tags == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(tags.size());
            Iterator<Badge> it = tags.iterator();
            while (it.hasNext()) {
                out.writeParcelable(it.next(), flags);
            }
        }
        out.writeParcelable(this.fans, flags);
    }
}
