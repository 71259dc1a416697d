/*
 * Holds a Parcelable copy of a comment: author profile fields, counters, sticker, tagged users, a
 * page of replies, and links to a mentioned comment and a parent. Instances are built from a
 * Comment, which converts replies and the mention recursively and points them back at the new
 * node, or through the masked-defaults constructor. writeToParcel and CommentParcelCreator share
 * one fixed field order. Mention and parent are written inline, and linksTo keeps a node from
 * writing a parent that already contains it, so the recursion ends. After reading, linkChildren
 * fills in the missing back-links, and toUser projects the author fields onto a UserProfile2.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.Comment;
import app.model2.GiftTransaction;
import app.model2.LevelInfo2;
import app.model2.UserProfile2;

public final class CommentParcel implements Parcelable {
    public static final Parcelable.Creator<CommentParcel> CREATOR = new CommentParcelCreator();
    public String avatar;
    public String commentId;
    public String content;
    public long createdTime;
    public boolean defaultAvatar;
    public int depth;
    public String displayName;
    public GiftTransaction donation;
    public String frameId;
    public String hyperlink;
    /**
     * Must be non-null before writeToParcel, which reads its size without a null check; the masked
     * constructor defaults it to an empty list.
     */
    public ArrayList<LevelInfo2> levels;
    public boolean liked;
    public String message;
    /**
     * Written inline in full, and its parent normally points back at this comment.
     */
    public CommentParcel mention;
    public boolean official;
    public boolean ownerBlocked;
    /**
     * Back-reference to the containing comment; it is left out of the parcel when that comment
     * already lists this one as its mention or a reply.
     */
    public CommentParcel parent;
    public int rank;
    public PagedList<CommentParcel> replies;
    public int role;
    /**
     * Written with writeSerializable, so PairList has to be Serializable.
     */
    public PairList sticker;
    /**
     * A null list and an empty list are parcelled differently, so null survives a round trip.
     */
    public List<? extends UserProfile2> tagUsers;
    public int totalLike;
    public int totalReply;
    public String userId;

    /**
     * Reads every field in exactly the order writeToParcel writes it; any change to one side must
     * be made to the other.
     */
    public static final class CommentParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            String commentId = parcel.readString();
            String userId = parcel.readString();
            String displayName = parcel.readString();
            int rank = parcel.readInt();
            int role = parcel.readInt();
            // Booleans are stored as ints, and any non-zero value reads as true.
            boolean ownerBlocked = parcel.readInt() != 0;
            boolean official = parcel.readInt() != 0;
            String avatar = parcel.readString();
            String frameId = parcel.readString();
            boolean defaultAvatar = parcel.readInt() != 0;
            // Null if a null donation was written.
            GiftTransaction donation = (GiftTransaction) parcel.readParcelable(CommentParcel.class.getClassLoader());
            ArrayList tagUsers = null;
            // A presence flag, then a count, then the items; a zero flag keeps tagUsers null.
            if (parcel.readInt() != 0) {
                int tagUserCount = parcel.readInt();
                tagUsers = new ArrayList<>(tagUserCount);
                for (int i = 0; i != tagUserCount; i++) {
                    tagUsers.add(parcel.readParcelable(CommentParcel.class.getClassLoader()));
                }
            }
            // Read as a Java-serialized object, matching writeSerializable on the write side.
            PairList sticker = (PairList) parcel.readSerializable();
            String content = parcel.readString();
            String message = parcel.readString();
            boolean liked = parcel.readInt() != 0;
            int totalLike = parcel.readInt();
            int totalReply = parcel.readInt();
            long createdTime = parcel.readLong();
            PagedList replies = (PagedList) parcel.readParcelable(CommentParcel.class.getClassLoader());
            // mention and parent are written inline in full, so unparceling creates new objects
            // for them instead of restoring shared references. A parent that holds this comment
            // is not written; the link is restored when that parent is read.
            CommentParcel mention = parcel.readInt() == 0 ? null : CommentParcel.CREATOR.createFromParcel(parcel);
            // A 0 flag here is the normal case for a reply or mention, whose parent link is then
            // set by the parent's linkChildren.
            CommentParcel parent = parcel.readInt() == 0 ? null : CommentParcel.CREATOR.createFromParcel(parcel);
            int depth = parcel.readInt();
            int levelCount = parcel.readInt();
            // The list is never null after reading, even when the count is 0, which keeps a later
            // writeToParcel working.
            ArrayList levels = new ArrayList<>(levelCount);
            for (int i = 0; i != levelCount; i++) {
                levels.add(parcel.readParcelable(CommentParcel.class.getClassLoader()));
            }
            String hyperlink = parcel.readString();
            CommentParcel comment = new CommentParcel(commentId, userId, displayName, rank, role, ownerBlocked, official, avatar, frameId, defaultAvatar, donation, tagUsers, sticker, content, message, liked, totalLike, totalReply, createdTime, replies, mention, parent, depth, levels, hyperlink);
            // Runs after construction so that replies and mentions read without a parent point
            // back at this comment.
            comment.linkChildren();
            return comment;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new CommentParcel[i];
        }
    }

    /**
     * Mask 33554431 sets bits 0 through 24, one per parameter, so every field takes its default:
     * null, 0 or false, and an empty list for levels.
     */
    public CommentParcel() {
        this(null, null, null, 0, 0, false, false, null, null, false, null, null, null, null, null, false, 0, 0, 0L, null, null, null, 0, null, null, 33554431);
    }

    public CommentParcel(String commentId, String userId, String displayName, int rank, int role, boolean ownerBlocked, boolean official, String avatar, String frameId, boolean defaultAvatar, GiftTransaction donation, List<? extends UserProfile2> tagUsers, PairList sticker, String content, String message, boolean liked, int totalLike, int totalReply, long createdTime, PagedList<CommentParcel> replies, CommentParcel mention, CommentParcel parent, int depth, ArrayList<LevelInfo2> levels, String hyperlink) {
        this.commentId = commentId;
        this.userId = userId;
        this.displayName = displayName;
        this.rank = rank;
        this.role = role;
        this.ownerBlocked = ownerBlocked;
        this.official = official;
        this.avatar = avatar;
        this.frameId = frameId;
        this.defaultAvatar = defaultAvatar;
        this.donation = donation;
        this.tagUsers = tagUsers;
        this.sticker = sticker;
        this.content = content;
        this.message = message;
        this.liked = liked;
        this.totalLike = totalLike;
        this.totalReply = totalReply;
        this.createdTime = createdTime;
        this.replies = replies;
        this.mention = mention;
        this.parent = parent;
        this.depth = depth;
        this.levels = levels;
        this.hyperlink = hyperlink;
    }

    /**
     * Bit n of the mask (value 1 << n) replaces the nth parameter with its default. For example,
     * bit 23 (8388608) gives levels a new empty ArrayList instead of null.
     */
    public CommentParcel(String commentId, String userId, String displayName, int rank, int role, boolean ownerBlocked, boolean official, String avatar, String frameId, boolean defaultAvatar, GiftTransaction donation, List tagUsers, PairList sticker, String content, String message, boolean liked, int totalLike, int totalReply, long createdTime, PagedList replies, CommentParcel mention, CommentParcel parent, int depth, ArrayList levels, String hyperlink, int mask) {
        this((mask & 1) != 0 ? null : commentId, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : displayName, (mask & 8) != 0 ? 0 : rank, (mask & 16) != 0 ? 0 : role, (mask & 32) != 0 ? false : ownerBlocked, (mask & 64) != 0 ? false : official, (mask & 128) != 0 ? null : avatar, (mask & 256) != 0 ? null : frameId, (mask & 512) != 0 ? false : defaultAvatar, (mask & 1024) != 0 ? null : donation, (mask & 2048) != 0 ? null : tagUsers, (mask & 4096) != 0 ? null : sticker, (mask & 8192) != 0 ? null : content, (mask & 16384) != 0 ? null : message, (32768 & mask) != 0 ? false : liked, (65536 & mask) != 0 ? 0 : totalLike, (131072 & mask) != 0 ? 0 : totalReply, (262144 & mask) != 0 ? 0L : createdTime, (524288 & mask) != 0 ? null : replies, (1048576 & mask) != 0 ? null : mention, (2097152 & mask) != 0 ? null : parent, (4194304 & mask) != 0 ? 0 : depth, (8388608 & mask) != 0 ? new ArrayList() : levels, (mask & 16777216) != 0 ? null : hyperlink);
    }

    public CommentParcel(Comment comment) {
        // Mask 6291456 is 2097152 + 4194304, bits 21 and 22, which default parent to null and
        // depth to 0, the same values passed here. Replies and the mention go through this
        // constructor again, so nested replies are converted all the way down.
        this(comment.getCommentId(), comment.getUserId(), comment.getDisplayName(), comment.getUserRank(), comment.getUserRole(), comment.isOwnerBlocked(), comment.isOfficial(), comment.getAvatar(), comment.getEventFrameId(), comment.isDefaultAvatar(), comment.getDonation(), comment.getTagUsers(), PairList.Companion.create(comment.getStickerId(), comment.getStickerUrl(), comment.isSticker()), comment.getContent(), comment.getMessage(), comment.isLiked(), comment.getTotalLike(), comment.getTotalReply(), comment.getCreatedTime(), toReplies(comment.getReplies()), toMention(comment.getMention()), null, 0, comment.getLevels(), comment.getHyperlink(), 6291456);
        // Link the replies and the mentioned comment back to this comment.
        ItemSection section = this.replies;
        // Nothing is linked when there are no replies or the page has no items.
        if (section != null) {
            Iterable items = section.getItems();
            if (items != null) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ((CommentParcel) iterator.next()).parent = this;
                }
            }
        }
        CommentParcel mention = this.mention;
        if (mention != null) {
            mention.parent = this;
        }
    }

    /**
     * Returns null for null input; otherwise each reply is converted, and hasMore, path, lastId,
     * lastIndex and count are carried over, while the other positions get fixed values.
     */
    private static PagedList<CommentParcel> toReplies(PagedList<Comment> replies) {
        if (replies == null) {
            return null;
        }
        Iterable items = replies.getItems();
        // The size hint is the collection's size, or 10 when the items are not a Collection.
        ArrayList<CommentParcel> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Comment reply : (Iterable<Comment>) items) {
            arrayList.add(new CommentParcel(reply));
        }
        return new PagedList<>(0, 0, null, null, new ArrayList<>(arrayList), null, false, replies.getHasMore(), replies.getPath(), replies.getLastId(), replies.getLastIndex(), replies.getCount(), 0L, 4207, null);
    }

    private static CommentParcel toMention(Comment mention) {
        return mention != null ? new CommentParcel(mention) : null;
    }

    /**
     * Compares by identity (==), not equals; true when child is this comment's mention or one of
     * its reply items.
     */
    private boolean linksTo(CommentParcel child) {
        if (this.mention == child) {
            return true;
        }
        ItemSection section = this.replies;
        Iterable items = section != null ? section.getItems() : null;
        if (items != null) {
            for (Object item : items) {
                if (item == child) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only null parents are filled in, so a parent read explicitly from the parcel is kept; null
     * reply items are skipped.
     */
    private void linkChildren() {
        ItemSection section = this.replies;
        Iterable items = section != null ? section.getItems() : null;
        if (items != null) {
            for (Object item : items) {
                if (item != null && ((CommentParcel) item).parent == null) {
                    ((CommentParcel) item).parent = this;
                }
            }
        }
        if (this.mention != null && this.mention.parent == null) {
            this.mention.parent = this;
        }
    }

    /**
     * Copies only the author fields; role, ownerBlocked and all comment content are not carried
     * over.
     */
    public final UserProfile2 toUser() {
        UserProfile2 user = new UserProfile2();
        user.setUserId(this.userId);
        user.setDisplayName(this.displayName);
        user.setRank(this.rank);
        user.setAvatar(this.avatar);
        user.setFrameId(this.frameId);
        user.setOfficial(this.official);
        user.setDefaultAvatar(this.defaultAvatar);
        user.setLevels(this.levels);
        return user;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Field order must match CommentParcelCreator.createFromParcel exactly.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.commentId);
        parcel.writeString(this.userId);
        parcel.writeString(this.displayName);
        parcel.writeInt(this.rank);
        parcel.writeInt(this.role);
        parcel.writeInt(this.ownerBlocked ? 1 : 0);
        parcel.writeInt(this.official ? 1 : 0);
        parcel.writeString(this.avatar);
        parcel.writeString(this.frameId);
        parcel.writeInt(this.defaultAvatar ? 1 : 0);
        parcel.writeParcelable(this.donation, i);
        List<? extends UserProfile2> list = this.tagUsers;
        // A 0 marks a null list; otherwise 1 is followed by the size and each profile.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (UserProfile2 userProfile2 : list) {
                parcel.writeParcelable(userProfile2, i);
            }
        }
        parcel.writeSerializable(this.sticker);
        parcel.writeString(this.content);
        parcel.writeString(this.message);
        parcel.writeInt(this.liked ? 1 : 0);
        parcel.writeInt(this.totalLike);
        parcel.writeInt(this.totalReply);
        parcel.writeLong(this.createdTime);
        parcel.writeParcelable(this.replies, i);
        if (this.mention == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The mention is written by calling writeToParcel directly, with no class name, which
            // is why the creator reads it with CREATOR.createFromParcel rather than
            // readParcelable.
            this.mention.writeToParcel(parcel, i);
        }
        // For example, if this comment is P's mention, P.linksTo(this) is true, so 0 is written;
        // writing P here would write its mention again without end. A parent that does not list
        // this comment is written in full, including its own parent.
        if (this.parent == null || this.parent.linksTo(this)) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.parent.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.depth);
        ArrayList<LevelInfo2> arrayList = this.levels;
        // Count first, then each level; the creator reads the same shape back.
        parcel.writeInt(arrayList.size());
        Iterator<LevelInfo2> it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), i);
        }
        parcel.writeString(this.hyperlink);
    }
}
