/*
 * Carries one post's text, counters, flags, owner, group, attached record, photos, comment page,
 * hashtags and censorship status, and moves it through an Android Parcel. writeToParcel and the
 * Parcel constructor share one fixed field order, so a field added to one must be added at the
 * same place in the other; Parcel reads reach that constructor through PostCreator. A second
 * constructor takes a bit mask that swaps chosen arguments for defaults before delegating to the
 * full constructor. PostOwner is parcelled as a nested Parcelable, while Status travels as plain
 * values.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.list.PagedList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A diary or group post: text, photos, an attached record, its owner and counters. PostReader
 * fills it from JSON; a post without an id is not valid and is dropped.
 */
public final class Post implements Parcelable, Validatable {
    public static final Creator<Post> CREATOR = new PostCreator();
    private String id;
    private int type;
    private long createdTime;
    private String msg;
    private long numOfLike;
    private long numOfComment;
    private long numOfShare;
    private String shareUrl;
    private String groupId;
    private String suggestInfo;
    private boolean isLiked;
    private boolean isPinned;
    private boolean isBlockedComment;
    private PostOwner owner;
    private Group2 group;
    private KaraokeRecord record;
    private ArrayList<LinkPreview> photos;
    /**
     * A page of comments with its own paging state, parcelled as a whole.
     */
    private PagedList<Comment> comments;
    private ArrayList<DeepLinkText> hashtags;
    /**
     * Status isn't Parcelable, so writeToParcel stores its message then its code, and the Parcel
     * constructor rebuilds a fresh Status from those two values.
     */
    private Status status;
    private int explorePostType;

    /**
     * Stores every argument as given, with no checks; a null id yields a post that isValid
     * rejects.
     */
    public Post(
            String id, int type, long createdTime, String msg, long numOfLike, long numOfComment,
            long numOfShare, String shareUrl, String groupId, String suggestInfo, boolean isLiked,
            boolean isPinned, boolean isBlockedComment, PostOwner owner, Group2 group, KaraokeRecord record,
            ArrayList<LinkPreview> photos, PagedList<Comment> comments, ArrayList<DeepLinkText> hashtags,
            Status status, int explorePostType) {
        this.id = id;
        this.type = type;
        this.createdTime = createdTime;
        this.msg = msg;
        this.numOfLike = numOfLike;
        this.numOfComment = numOfComment;
        this.numOfShare = numOfShare;
        this.shareUrl = shareUrl;
        this.groupId = groupId;
        this.suggestInfo = suggestInfo;
        this.isLiked = isLiked;
        this.isPinned = isPinned;
        this.isBlockedComment = isBlockedComment;
        this.owner = owner;
        this.group = group;
        this.record = record;
        this.photos = photos;
        this.comments = comments;
        this.hashtags = hashtags;
        this.status = status;
        this.explorePostType = explorePostType;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Post(
            String id, int type, long createdTime, String msg, long numOfLike, long numOfComment,
            long numOfShare, String shareUrl, String groupId, String suggestInfo, boolean isLiked,
            boolean isPinned, boolean isBlockedComment, PostOwner owner, Group2 group, KaraokeRecord record,
            ArrayList<LinkPreview> photos, PagedList<Comment> comments, ArrayList<DeepLinkText> hashtags,
            Status status, int explorePostType, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for the n-th parameter counted from 0, from id (1) to explorePostType
        // (1048576). Numbers default to 0, flags to false and other references to null, except
        // photos, comments, hashtags and status, which get fresh empty objects. Example: mask
        // 196608 is 65536 + 131072, so photos becomes a new empty list and comments a new
        // PagedList while the other nineteen arguments pass through.
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? 0 : type,
                (mask & 4) != 0 ? 0L : createdTime,
                (mask & 8) != 0 ? null : msg,
                (mask & 16) != 0 ? 0L : numOfLike,
                (mask & 32) != 0 ? 0L : numOfComment,
                (mask & 64) != 0 ? 0L : numOfShare,
                (mask & 128) != 0 ? null : shareUrl,
                (mask & 256) != 0 ? null : groupId,
                (mask & 512) != 0 ? null : suggestInfo,
                (mask & 1024) != 0 ? false : isLiked,
                (mask & 2048) != 0 ? false : isPinned,
                (mask & 4096) != 0 ? false : isBlockedComment,
                (mask & 8192) != 0 ? null : owner,
                (mask & 16384) != 0 ? null : group,
                (mask & 32768) != 0 ? null : record,
                (mask & 65536) != 0 ? new ArrayList<>() : photos,
                (mask & 131072) != 0 ? new PagedList<>() : comments,
                (mask & 262144) != 0 ? new ArrayList<>() : hashtags,
                (mask & 524288) != 0 ? new Status() : status,
                (mask & 1048576) != 0 ? 0 : explorePostType);
    }

    /**
     * The three booleans come back as ints compared with 1, and comments is read with PagedList's
     * class loader and cast unchecked to a page of comments.
     */
    public Post(Parcel in) {
        // Reads follow writeToParcel field by field.
        this(in.readString(), in.readInt(), in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readLong(),
                in.readString(), in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1,
                (PostOwner) in.readParcelable(PostOwner.class.getClassLoader()),
                (Group2) in.readParcelable(Group2.class.getClassLoader()),
                (KaraokeRecord) in.readParcelable(KaraokeRecord.class.getClassLoader()),
                in.createTypedArrayList(LinkPreview.CREATOR),
                (PagedList<Comment>) in.readParcelable(PagedList.class.getClassLoader()),
                in.createTypedArrayList(DeepLinkText.CREATOR),
                new Status(in.readString(), in.readInt()), in.readInt());
    }

    /**
     * A post is valid when it has an id.
     */
    @Override
    public boolean isValid() {
        // Only a null id fails; an empty string still counts as valid.
        return id != null;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        type = value;
    }

    public final long getCreatedTime() {
        return createdTime;
    }

    public final void setCreatedTime(long value) {
        createdTime = value;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String value) {
        msg = value;
    }

    public final long getNumOfLike() {
        return numOfLike;
    }

    public final void setNumOfLike(long value) {
        numOfLike = value;
    }

    public final long getNumOfComment() {
        return numOfComment;
    }

    public final void setNumOfComment(long value) {
        numOfComment = value;
    }

    public final long getNumOfShare() {
        return numOfShare;
    }

    public final void setNumOfShare(long value) {
        numOfShare = value;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final void setShareUrl(String value) {
        shareUrl = value;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String value) {
        groupId = value;
    }

    public final String getSuggestInfo() {
        return suggestInfo;
    }

    public final void setSuggestInfo(String value) {
        suggestInfo = value;
    }

    public final boolean isLiked() {
        return isLiked;
    }

    public final void setLiked(boolean value) {
        isLiked = value;
    }

    public final boolean isPinned() {
        return isPinned;
    }

    public final void setPinned(boolean value) {
        isPinned = value;
    }

    public final boolean isBlockedComment() {
        return isBlockedComment;
    }

    public final void setBlockedComment(boolean value) {
        isBlockedComment = value;
    }

    public final PostOwner getOwner() {
        return owner;
    }

    public final void setOwner(PostOwner value) {
        owner = value;
    }

    public final Group2 getGroup() {
        return group;
    }

    public final void setGroup(Group2 value) {
        group = value;
    }

    public final KaraokeRecord getRecord() {
        return record;
    }

    public final void setRecord(KaraokeRecord value) {
        record = value;
    }

    public final ArrayList<LinkPreview> getPhotos() {
        return photos;
    }

    public final void setPhotos(ArrayList<LinkPreview> value) {
        photos = value;
    }

    public final PagedList<Comment> getComments() {
        return comments;
    }

    public final void setComments(PagedList<Comment> value) {
        comments = value;
    }

    public final ArrayList<DeepLinkText> getHashtags() {
        return hashtags;
    }

    public final void setHashtags(ArrayList<DeepLinkText> value) {
        hashtags = value;
    }

    public final Status getStatus() {
        return status;
    }

    public final void setStatus(Status value) {
        status = value;
    }

    public final int getExplorePostType() {
        return explorePostType;
    }

    public final void setExplorePostType(int value) {
        explorePostType = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the read order of the Parcel constructor; swapping any two
        // lines misaligns every field read after them.
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeLong(createdTime);
        dest.writeString(msg);
        dest.writeLong(numOfLike);
        dest.writeLong(numOfComment);
        dest.writeLong(numOfShare);
        dest.writeString(shareUrl);
        dest.writeString(groupId);
        dest.writeString(suggestInfo);
        // Booleans go out as 1 or 0, matching the == 1 tests on the read side.
        dest.writeInt(isLiked ? 1 : 0);
        dest.writeInt(isPinned ? 1 : 0);
        dest.writeInt(isBlockedComment ? 1 : 0);
        // owner, group and record may be null: writeParcelable writes a null marker and
        // readParcelable returns null for it.
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(group, flags);
        dest.writeParcelable(record, flags);
        // writeTypedList marks a null list with length -1, which createTypedArrayList reads back
        // as null, so null photos and hashtags survive the round trip.
        dest.writeTypedList(photos);
        // writeParcelable records the page's class name, so the read side can find its CREATOR.
        dest.writeParcelable(comments, flags);
        dest.writeTypedList(hashtags);
        // status is dereferenced here, so a Post must have a Status before it is parcelled; bit
        // 524288 of the mask constructor supplies one.
        dest.writeString(status.getMsg());
        dest.writeInt(status.getCode());
        // explorePostType comes last, after the two status values, matching the final readInt of
        // the Parcel constructor.
        dest.writeInt(explorePostType);
    }

    /**
     * The owner's profile with the owner's role in the post's group; role is -1 when it has none.
     */
    public static final class PostOwner implements Parcelable {
        /**
         * Reads the profile, then the role, the order writeToParcel below uses.
         */
        public static final Creator<PostOwner> CREATOR = new Creator<PostOwner>() {
            @Override
            public PostOwner createFromParcel(Parcel in) {
                return new PostOwner((UserProfile2) in.readParcelable(UserProfile2.class.getClassLoader()), in.readInt());
            }

            @Override
            public PostOwner[] newArray(int size) {
                return new PostOwner[size];
            }
        };

        private final UserProfile2 profile;
        private final int role;

        public PostOwner(UserProfile2 profile, int role) {
            // Profile and role are final; a changed role means a new PostOwner.
            this.profile = profile;
            this.role = role;
        }

        public final UserProfile2 getProfile() {
            return profile;
        }

        public final int getRole() {
            return role;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The profile is written as a nested Parcelable, so its own CREATOR rebuilds it on the
            // read side.
            dest.writeParcelable(profile, flags);
            dest.writeInt(role);
        }
    }

    /**
     * Censorship state of the post: the code and the message shown with it.
     */
    public static final class Status {
        private String msg;
        private int code;

        /**
         * Gives a null message and code 0, the defaults the mask constructor relies on.
         */
        public Status() {
            this(null, 0);
        }

        public Status(String msg, int code) {
            this.msg = msg;
            this.code = code;
        }

        public final String getMsg() {
            return msg;
        }

        public final int getCode() {
            return code;
        }

        public final void setMsg(String value) {
            msg = value;
        }

        public final void setCode(int value) {
            code = value;
        }
    }

    public static final class PostCreator implements Creator<Post> {
        @Override
        public Post createFromParcel(Parcel in) {
            // Each Parcel read builds a new Post through the Parcel constructor.
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            // An unfilled array of the requested size, as Parcelable.Creator needs for typed
            // arrays.
            return new Post[size];
        }
    }
}
