package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationItem2 implements Parcelable, Validatable {

    public static final int ACTION_LISTEN = 1;

    public static final int ACTION_FOLLOW = 2;

    public static final int ACTION_COMMENT = 3;

    public static final int ACTION_LIKE_RECORD = 4;

    public static final int ACTION_LIKE_COMMENT = 5;

    public static final int ACTION_REPLY_COMMENT = 6;

    public static final int ACTION_MENTION = 7;

    public static final int ACHIEVE_RECORD = 8;

    public static final int ACHIEVE_PERSONAL = 9;

    public static final int ACTION_ACHIEVEMENT_FOLLOW = 10;

    public static final int ACTION_REQUEST_BEAT = 11;

    public static final int ACTION_SHARE_SELF_RECORD = 12;

    public static final int ACTION_DOWNLOAD = 13;

    public static final int ACTION_RECEIVED_GIFT = 16;

    public static final int ACTION_INVITE_DUET = 20;

    public static final int ACTION_DUET_COMPLETE = 21;

    public static final int STATUS_DOWNLOAD_READY = 0;

    public static final int OTHER = 100;

    public static final int TYPE_COMMENT_TEXT = 3000;

    public static final int TYPE_COMMENT_STICKER = 3001;

    public static final int TYPE_EXCELLENCE_SHARE_REMINDER = 1;

    public static final int TYPE_NORMAL_SHARE_REMINDER = 2;

    public static final Companion2 Companion = new Companion2((kotlin.jvm.internal.DefaultConstructorMarker) null);

    public static final android.os.Parcelable.Creator<NotificationItem2> CREATOR = new NotificationItem2.NotificationItemCreator();
    private String id;
    private String objectId;
    private String objectTitle;
    private String thumb;
    private int action;
    private HighlightedText content;
    private long createdTime;
    private UserProfile2 user;
    private long achieveValue;
    private int achieveExtra;
    private String achieveBadge;
    private int othersCount;
    private String notifyThumbnail;
    private String commentId;
    private String parentId;
    private String shareUrl;
    private String deepLink;
    private int subType;
    private int status;
    private boolean isPinned;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public final String getObjectTitle() {
        return this.objectTitle;
    }

    public final void setObjectTitle(String objectTitle) {
        this.objectTitle = objectTitle;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final int getAction() {
        return this.action;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final HighlightedText getContent() {
        return this.content;
    }

    public final void setContent(HighlightedText content) {
        this.content = content;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final UserProfile2 getUser() {
        return this.user;
    }

    public final void setUser(UserProfile2 user) {
        this.user = user;
    }

    public final long getAchieveValue() {
        return this.achieveValue;
    }

    public final void setAchieveValue(long achieveValue) {
        this.achieveValue = achieveValue;
    }

    public final int getAchieveExtra() {
        return this.achieveExtra;
    }

    public final void setAchieveExtra(int achieveExtra) {
        this.achieveExtra = achieveExtra;
    }

    public final String getAchieveBadge() {
        return this.achieveBadge;
    }

    public final void setAchieveBadge(String achieveBadge) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(achieveBadge, "<set-?>");
        this.achieveBadge = achieveBadge;
    }

    public final int getOthersCount() {
        return this.othersCount;
    }

    public final void setOthersCount(int othersCount) {
        this.othersCount = othersCount;
    }

    public final String getNotifyThumbnail() {
        return this.notifyThumbnail;
    }

    public final void setNotifyThumbnail(String notifyThumbnail) {
        this.notifyThumbnail = notifyThumbnail;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    public final void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final void setSubType(int subType) {
        this.subType = subType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final boolean isPinned() {
        return this.isPinned;
    }

    public final void setPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    @Override
    public boolean isValid() {
        return this.id != null;
    }

    public final boolean isDisplayable() {
        boolean displayable;
        switch(this.action) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
                displayable = true;
                break;
            case 12:
                // A shared record is only shown when it has a non-blank title.
                String objectTitle = this.objectTitle;
                displayable = objectTitle != null && !kotlin.text.StringsKt.isBlank(objectTitle);
                break;
            case 10:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            default:
                displayable = false;
                break;
            case 16:
            case 20:
            case 21:
            case 100:
                displayable = true;
        }

        return displayable;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.objectId);
        out.writeString(this.objectTitle);
        out.writeString(this.thumb);
        out.writeInt(this.action);
        HighlightedText content = this.content;
        if (content == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            content.writeToParcel(out, flags);
        }

        out.writeLong(this.createdTime);
        out.writeParcelable(this.user, flags);
        out.writeLong(this.achieveValue);
        out.writeInt(this.achieveExtra);
        out.writeString(this.achieveBadge);
        out.writeInt(this.othersCount);
        out.writeString(this.notifyThumbnail);
        out.writeString(this.commentId);
        out.writeString(this.parentId);
        out.writeString(this.shareUrl);
        out.writeString(this.deepLink);
        out.writeInt(this.subType);
        out.writeInt(this.status);
        out.writeInt((int)(this.isPinned ? '\u0001' : '\u0000'));
    }

    public NotificationItem2(String id, String objectId, String objectTitle, String thumb, int action, HighlightedText content, long createdTime, UserProfile2 user, long achieveValue, int achieveExtra, String achieveBadge, int othersCount, String notifyThumbnail, String commentId, String parentId, String shareUrl, String deepLink, int subType, int status, boolean isPinned) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(achieveBadge, "achieveBadge");
        this.id = id;
        this.objectId = objectId;
        this.objectTitle = objectTitle;
        this.thumb = thumb;
        this.action = action;
        this.content = content;
        this.createdTime = createdTime;
        this.user = user;
        this.achieveValue = achieveValue;
        this.achieveExtra = achieveExtra;
        this.achieveBadge = achieveBadge;
        this.othersCount = othersCount;
        this.notifyThumbnail = notifyThumbnail;
        this.commentId = commentId;
        this.parentId = parentId;
        this.shareUrl = shareUrl;
        this.deepLink = deepLink;
        this.subType = subType;
        this.status = status;
        this.isPinned = isPinned;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public NotificationItem2(String id, String objectId, String objectTitle, String thumb, int action, HighlightedText content, long createdTime, UserProfile2 user, long achieveValue, int achieveExtra, String achieveBadge, int othersCount, String notifyThumbnail, String commentId, String parentId, String shareUrl, String deepLink, int subType, int status, boolean isPinned, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : objectId, (mask & 4) != 0 ? null : objectTitle,
                (mask & 8) != 0 ? null : thumb, (mask & 0x10) != 0 ? 0 : action, (mask & 0x20) != 0 ? null : content,
                (mask & 0x40) != 0 ? 0L : createdTime, (mask & 0x80) != 0 ? null : user,
                (mask & 0x100) != 0 ? 0L : achieveValue, (mask & 0x200) != 0 ? 0 : achieveExtra,
                (mask & 0x400) != 0 ? "" : achieveBadge, (mask & 0x800) != 0 ? 0 : othersCount,
                (mask & 0x1000) != 0 ? null : notifyThumbnail, (mask & 0x2000) != 0 ? null : commentId,
                (mask & 0x4000) != 0 ? null : parentId, (mask & 0x8000) != 0 ? null : shareUrl,
                (mask & 0x10000) != 0 ? null : deepLink, (mask & 0x20000) != 0 ? 0 : subType,
                (mask & 0x40000) != 0 ? -1 : status, (mask & 0x80000) != 0 ? false : isPinned);
    }

    public NotificationItem2() {
        this((String)null, (String)null, (String)null, (String)null, 0, (HighlightedText)null, 0L, (UserProfile2)null, 0L, 0, (String)null, 0, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, false, 1048575, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public static final class NotificationItemCreator implements android.os.Parcelable.Creator<NotificationItem2> {
        @Override
        public final NotificationItem2 createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NotificationItem2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), (parcel.readInt() == 0 ? null : HighlightedText.CREATOR.createFromParcel(parcel)),
                    parcel.readLong(), (UserProfile2) parcel.readParcelable(NotificationItem2.class.getClassLoader()), parcel.readLong(),
                    parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0);
        }

        @Override
        public final NotificationItem2[] newArray(int size) {
            return new NotificationItem2[size];
        }
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
