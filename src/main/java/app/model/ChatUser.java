/*
 * Mutable Parcelable that holds one chat entry together with its author's profile fields. It can
 * be built from a ChatMessage, through the defaults bitmask constructor, or from a Parcel, and
 * each of these paths ends in the full constructor, which rejects a null levels list.
 * toUserProfile copies the author fields into a new UserProfile2. writeToParcel and
 * ChatUserCreator.createFromParcel must keep the same field order, because a Parcel is read back
 * by position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model2.ChatMessage;
import app.model2.UserProfile2;
import app.model2.LevelInfo2;

public final class ChatUser implements Parcelable {

    public String chatId;
    public String userId;
    public String displayName;
    public int rank;
    public int role;
    public boolean official;
    public String avatar;
    public String frameId;
    public boolean defaultAvatar;
    /**
     * May be null; writeToParcel writes a presence marker before the list.
     */
    public List<? extends UserProfile2> tagUsers;
    public String content;
    public String message;
    public boolean liked;
    public int totalLike;
    public long createdTime;
    public boolean flagged;
    public int userLevel;
    /**
     * Checked as non-null by the full constructor. writeToParcel depends on this, because it
     * writes the list's size with no null marker.
     */
    public ArrayList<LevelInfo2> levels;
    public String hyperlink;

    public ChatUser() {
        // 524287 sets every bit the defaults constructor tests, from 1 through 0x40000, so every
        // field takes its default: nulls, zeros, false and a new empty levels list.
        this(null, null, null, 0, 0, false, null, null, false, null, null, null, false, 0, 0L, 0, null, null, 524287);
    }

    // Each set bit of defaults replaces the matching argument with its default value; flagged is always false.
    public ChatUser(String chatId, String userId, String displayName, int rank, int role, boolean official, String avatar, String frameId, boolean defaultAvatar, List tagUsers, String content, String message, boolean liked, int totalLike, long createdTime, int userLevel, ArrayList levels, String hyperlink, int defaults) {
        // With bit 0x20000 set, levels becomes a new empty ArrayList instead of null, which keeps
        // the null check in the full constructor from throwing.
        this((defaults & 1) != 0 ? null : chatId, (defaults & 2) != 0 ? null : userId, (defaults & 4) != 0 ? null : displayName,
                (defaults & 8) != 0 ? 0 : rank, (defaults & 0x10) != 0 ? 0 : role, (defaults & 0x20) != 0 ? false : official,
                (defaults & 0x40) != 0 ? null : avatar, (defaults & 0x80) != 0 ? null : frameId,
                (defaults & 0x100) != 0 ? false : defaultAvatar, (defaults & 0x200) != 0 ? null : tagUsers,
                (defaults & 0x400) != 0 ? null : content, (defaults & 0x800) != 0 ? null : message,
                (defaults & 0x1000) != 0 ? false : liked, (defaults & 0x2000) != 0 ? 0 : totalLike,
                (defaults & 0x4000) != 0 ? 0L : createdTime, false, (0x10000 & defaults) != 0 ? 0 : userLevel,
                (0x20000 & defaults) != 0 ? new ArrayList() : levels, (defaults & 0x40000) != 0 ? null : hyperlink);
    }

    public ChatUser(String chatId, String userId, String displayName, int rank, int role, boolean official, String avatar, String frameId, boolean defaultAvatar, List<? extends UserProfile2> tagUsers, String content, String message, boolean liked, int totalLike, long createdTime, boolean flagged, int userLevel, ArrayList<LevelInfo2> levels, String hyperlink) {
        // Throws when levels is null; no other argument is checked.
        Intrinsics.checkNotNullParameter(levels, "levels");
        this.chatId = chatId;
        this.userId = userId;
        this.displayName = displayName;
        this.rank = rank;
        this.role = role;
        this.official = official;
        this.avatar = avatar;
        this.frameId = frameId;
        this.defaultAvatar = defaultAvatar;
        this.tagUsers = tagUsers;
        this.content = content;
        this.message = message;
        this.liked = liked;
        this.totalLike = totalLike;
        this.createdTime = createdTime;
        this.flagged = flagged;
        this.userLevel = userLevel;
        this.levels = levels;
        this.hyperlink = hyperlink;
    }

    public ChatUser(ChatMessage chat) {
        // 98304 is 0x18000. Bit 0x10000 defaults userLevel to 0, and bit 0x8000 matches flagged,
        // which the defaults constructor sets to false anyway; every other field comes from chat.
        // chat.getLevels() must not be null, or the full constructor throws.
        this(chat.getChatId(), chat.getUserId(), chat.getDisplayName(), chat.getUserRank(), chat.getUserRole(), chat.isOfficial(), chat.getAvatar(), chat.getEventFrameId(), chat.isDefaultAvatar(), chat.getTagUsers(), chat.getContent(), chat.getMessage(), chat.isLiked(), chat.getTotalLike(), chat.getCreatedTime(), 0, chat.getLevels(), chat.getHyperlink(), 98304);
    }

    public final UserProfile2 toUserProfile() {
        // Copies only the author fields; role, tagUsers, content, message, likes and createdTime
        // are not carried over.
        UserProfile2 userProfile = new UserProfile2();
        userProfile.setUserId(this.userId);
        userProfile.setDisplayName(this.displayName);
        userProfile.setRank(this.rank);
        userProfile.setAvatar(this.avatar);
        userProfile.setFrameId(this.frameId);
        userProfile.setOfficial(this.official);
        userProfile.setDefaultAvatar(this.defaultAvatar);
        userProfile.setLevels(this.levels);
        return userProfile;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.chatId);
        out.writeString(this.userId);
        out.writeString(this.displayName);
        out.writeInt(this.rank);
        out.writeInt(this.role);
        // Booleans are written as the ints 1 or 0 and read back as true when nonzero.
        out.writeInt(this.official ? 1 : 0);
        out.writeString(this.avatar);
        out.writeString(this.frameId);
        out.writeInt(this.defaultAvatar ? 1 : 0);
        List<? extends UserProfile2> list = this.tagUsers;
        // A leading 1 or 0 lets the reader tell a null tagUsers apart from an empty list.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (UserProfile2 userProfile : list) {
                out.writeParcelable(userProfile, flags);
            }
        }
        out.writeString(this.content);
        out.writeString(this.message);
        out.writeInt(this.liked ? 1 : 0);
        out.writeInt(this.totalLike);
        out.writeLong(this.createdTime);
        out.writeInt(this.flagged ? 1 : 0);
        out.writeInt(this.userLevel);
        ArrayList<LevelInfo2> levels = this.levels;
        // levels gets no presence marker, only its size followed by each element.
        out.writeInt(levels.size());
        for (LevelInfo2 levelInfo : levels) {
            out.writeParcelable(levelInfo, flags);
        }
        out.writeString(this.hyperlink);
    }

    public static final Parcelable.Creator<ChatUser> CREATOR = new ChatUserCreator();

    public static final class ChatUserCreator implements Parcelable.Creator<ChatUser> {
        public ChatUser createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes; any new field must be added at the
            // same position in both methods.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            boolean z = parcel.readInt() != 0;
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            boolean z2 = parcel.readInt() != 0;
            ArrayList<UserProfile2> arrayList = null;
            // A 0 marker leaves tagUsers null; otherwise the size is read and that many
            // parcelables follow.
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList = new ArrayList<>(readInt3);
                for (int i = 0; i != readInt3; i++) {
                    // Elements are unmarshalled with ChatUser's class loader.
                    arrayList.add(parcel.readParcelable(ChatUser.class.getClassLoader()));
                }
            }
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            boolean z3 = parcel.readInt() != 0;
            int readInt4 = parcel.readInt();
            long readLong = parcel.readLong();
            boolean z4 = parcel.readInt() != 0;
            int readInt5 = parcel.readInt();
            int readInt6 = parcel.readInt();
            ArrayList<LevelInfo2> arrayList2 = new ArrayList<>(readInt6);
            for (int i2 = 0; i2 != readInt6; i2++) {
                arrayList2.add(parcel.readParcelable(ChatUser.class.getClassLoader()));
            }
            // hyperlink is read last, inline in the argument list, matching its last position in
            // writeToParcel.
            return new ChatUser(readString, readString2, readString3, readInt, readInt2, z, readString4, readString5, z2, arrayList, readString6, readString7, z3, readInt4, readLong, z4, readInt5, arrayList2, parcel.readString());
        }

        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    }
}
