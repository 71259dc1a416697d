/*
 * Holds one chat message with its author details, tagged users, like state and level list, and
 * moves it between Android components as a Parcelable. writeToParcel and
 * ChatMessageCreator.createFromParcel must handle the fields in exactly the same order and
 * encoding, because a Parcel carries no field names. The levels list is kept non-null by the
 * constructor and setter, and writeToParcel relies on that. isValid accepts a message once chatId
 * is set, whatever the other fields hold.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatMessage implements Validatable, Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<ChatMessage> CREATOR = new ChatMessageCreator();
    private String avatar;
    private String chatId;
    private String content;
    private long createdTime;
    private String displayName;
    private String eventFrameId;
    private String hyperlink;
    /**
     * Never null: the constructor and setLevels reject null, and writeToParcel calls size() on it
     * without a check.
     */
    private ArrayList<LevelInfo2> levels;
    private String message;
    /**
     * May be null; writeToParcel writes a presence marker so a null list comes back as null rather
     * than empty.
     */
    private List<? extends UserProfile2> tagUsers;
    private int totalLike;
    private String userId;
    private int userRank;
    private int userRole;
    private boolean isOfficial;
    private boolean isDefaultAvatar;
    private boolean isLiked;

    public ChatMessage() {
        // 131071 is 0x1FFFF, so all 17 mask bits are set and every argument takes its default:
        // nulls, zeros, false and a new empty ArrayList for levels, which lets the null check on
        // levels pass.
        this((String)null, (String)null, 0, 0, (String)null, (String)null, (String)null, false, false, (List)null, (String)null, (String)null, false, 0, 0L, (ArrayList)null, (String)null, 131071, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public ChatMessage(String chatId, String userId, int userRank, int userRole, String avatar, String displayName, String eventFrameId, boolean isOfficial, boolean isDefaultAvatar, List<? extends UserProfile2> tagUsers, String content, String message, boolean isLiked, int totalLike, long createdTime, ArrayList<LevelInfo2> levels, String hyperlink) {
        // Throws at once on a null list, so no instance exists with levels null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levels, "levels");
        this.chatId = chatId;
        this.userId = userId;
        this.userRank = userRank;
        this.userRole = userRole;
        this.avatar = avatar;
        this.displayName = displayName;
        this.eventFrameId = eventFrameId;
        this.isOfficial = isOfficial;
        this.isDefaultAvatar = isDefaultAvatar;
        this.tagUsers = tagUsers;
        this.content = content;
        this.message = message;
        this.isLiked = isLiked;
        this.totalLike = totalLike;
        this.createdTime = createdTime;
        this.levels = levels;
        this.hyperlink = hyperlink;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ChatMessage(String chatId, String userId, int userRank, int userRole, String avatar, String displayName, String eventFrameId, boolean isOfficial, boolean isDefaultAvatar, List tagUsers, String content, String message, boolean isLiked, int totalLike, long createdTime, ArrayList levels, String hyperlink, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 0x8000 keeps every argument except levels, which becomes a new empty
        // ArrayList; mask 5 (bits 1 and 4) resets only chatId and userRank.
        this((mask & 1) != 0 ? null : chatId,
                (mask & 2) != 0 ? null : userId,
                (mask & 4) != 0 ? 0 : userRank,
                (mask & 8) != 0 ? 0 : userRole,
                (mask & 16) != 0 ? null : avatar,
                (mask & 32) != 0 ? null : displayName,
                (mask & 64) != 0 ? null : eventFrameId,
                (mask & 128) != 0 ? false : isOfficial,
                (mask & 256) != 0 ? false : isDefaultAvatar,
                (mask & 512) != 0 ? null : tagUsers,
                (mask & 1024) != 0 ? null : content,
                (mask & 2048) != 0 ? null : message,
                (mask & 4096) != 0 ? false : isLiked,
                (mask & 8192) != 0 ? 0 : totalLike,
                (mask & 16384) != 0 ? 0L : createdTime,
                (mask & 0x8000) != 0 ? new ArrayList() : levels,
                (mask & 65536) != 0 ? null : hyperlink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEventFrameId() {
        return this.eventFrameId;
    }

    public final String getHyperlink() {
        return this.hyperlink;
    }

    public final ArrayList<LevelInfo2> getLevels() {
        return this.levels;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<UserProfile2> getTagUsers() {
        // Unchecked cast of the wildcard list; the stored list object itself is returned.
        return (List<UserProfile2>)this.tagUsers;
    }

    public final int getTotalLike() {
        return this.totalLike;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getUserRank() {
        return this.userRank;
    }

    public final int getUserRole() {
        return this.userRole;
    }

    public final boolean isDefaultAvatar() {
        return this.isDefaultAvatar;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    @Override
    public boolean isValid() {
        // A message counts as valid only when chatId is non-null; no other field is checked.
        boolean valid;
        if (this.chatId != null) {
            valid = true;
        } else {
            valid = false;
        }

        return valid;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDefaultAvatar(boolean isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setEventFrameId(String eventFrameId) {
        this.eventFrameId = eventFrameId;
    }

    public final void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public final void setLevels(ArrayList<LevelInfo2> levels) {
        // Rejecting null here keeps levels non-null for writeToParcel.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levels, "<set-?>");
        this.levels = levels;
    }

    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public final void setTagUsers(List<? extends UserProfile2> tagUsers) {
        this.tagUsers = tagUsers;
    }

    public final void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public final void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.chatId);
        out.writeString(this.userId);
        out.writeInt(this.userRank);
        out.writeInt(this.userRole);
        out.writeString(this.avatar);
        out.writeString(this.displayName);
        out.writeString(this.eventFrameId);
        // Each boolean is written as an int 1 or 0, and the creator turns it back with readInt()
        // != 0.
        byte flag;
        if (this.isOfficial) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        if (this.isDefaultAvatar) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        List<? extends UserProfile2> tagUsers = this.tagUsers;
        // A null list writes a single 0; a non-null list writes 1, its size, then each element. An
        // empty list therefore writes 1 then 0, which the reader keeps apart from null.
        if (tagUsers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(tagUsers.size());
            Iterator<? extends UserProfile2> tagIterator = tagUsers.iterator();

            while(tagIterator.hasNext()) {
                Parcelable tagUser = tagIterator.next();
                // writeParcelable also records each element's class name, which is how
                // readParcelable on the other side knows what to build.
                out.writeParcelable(tagUser, flags);
            }
        }

        out.writeString(this.content);
        out.writeString(this.message);
        if (this.isLiked) {
            flag = 1;
        } else {
            flag = 0;
        }

        out.writeInt(flag);
        out.writeInt(this.totalLike);
        out.writeLong(this.createdTime);
        ArrayList<LevelInfo2> levels = this.levels;
        // No presence marker here, because levels is never null; the count comes first so the
        // reader knows how many entries follow.
        out.writeInt(levels.size());
        Iterator<LevelInfo2> levelIterator = levels.iterator();

        while(levelIterator.hasNext()) {
            LevelInfo2 level = levelIterator.next();
            // Each LevelInfo2 writes its own fields with no class name, so the reader must use
            // LevelInfo2.CREATOR directly.
            level.writeToParcel(out, flags);
        }

        // Written last and read last; anything added must go at the same point in both methods.
        out.writeString(this.hyperlink);
    }

    public static final class ChatMessageCreator implements Creator<ChatMessage> {
        @Override
        public final ChatMessage createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String chatId = parcel.readString();
            String userId = parcel.readString();
            int userRank = parcel.readInt();
            int userRole = parcel.readInt();
            String avatar = parcel.readString();
            String displayName = parcel.readString();
            String eventFrameId = parcel.readString();
            boolean isOfficial = parcel.readInt() != 0;
            boolean isDefaultAvatar = parcel.readInt() != 0;

            ArrayList tagUsers;
            // Marker 0 means the list was null; anything else means a count and that many elements
            // follow.
            if (parcel.readInt() == 0) {
                tagUsers = null;
            } else {
                int tagCount = parcel.readInt();
                tagUsers = new ArrayList(tagCount);
                for (int index = 0; index != tagCount; ++index) {
                    // The class loader of ChatMessage is used to resolve the element classes named
                    // in the parcel.
                    tagUsers.add(parcel.readParcelable(ChatMessage.class.getClassLoader()));
                }
            }

            String content = parcel.readString();
            String message = parcel.readString();
            boolean isLiked = parcel.readInt() != 0;
            int totalLike = parcel.readInt();
            long createdTime = parcel.readLong();
            int levelCount = parcel.readInt();
            // Always yields a list, empty when the count is 0, so the constructor's null check on
            // levels passes.
            ArrayList levels = new ArrayList(levelCount);

            for(int index = 0; index != levelCount; ++index) {
                levels.add(LevelInfo2.CREATOR.createFromParcel(parcel));
            }

            String hyperlink = parcel.readString();
            // Built through the full constructor, so the levels check runs again on parcelled
            // data.
            ChatMessage chatMessage = new ChatMessage(chatId, userId, userRank, userRole, avatar, displayName, eventFrameId, isOfficial, isDefaultAvatar, (List)tagUsers, content, message, isLiked, totalLike, createdTime, levels, hyperlink);
            return chatMessage;
        }

        @Override
        public final ChatMessage[] newArray(int size) {
            // Android uses this to make typed arrays when unparcelling arrays of messages.
            return new ChatMessage[size];
        }
    }
}
