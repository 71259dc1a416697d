/*
 * Extends the shared profile model with a diary's share and invite links, cover image and a paged
 * list of personal posts, and carries the whole object across Android parcels. The superclass
 * writes its own fields first and this class appends four values; the parcel constructor must read
 * them back in that same order after the superclass has consumed its part. Every constructor and
 * the setter keep personalPosts non-null, while the string fields may be null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.PagedList;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryInfo extends UserProfile2 {
    /**
     * Factory Android uses to rebuild instances from a parcel; it delegates to the parcel
     * constructor at the end of the class.
     */
    public static final Creator CREATOR = new Creator(null);
    private String diaryCover;
    private int duetPrivacy;
    private String inviteUrl;
    private PagedList<Post> personalPosts;
    private String shareUrl;

    public static final class Creator implements Parcelable.Creator<DiaryInfo> {
        private Creator() {
        }

        /**
         * Public entry to the private constructor, taking an unused marker so CREATOR can be built
         * with a null argument.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public DiaryInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DiaryInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DiaryInfo[] newArray(int size) {
            return new DiaryInfo[size];
        }
    }

    public DiaryInfo() {
        this.personalPosts = new PagedList<>();
    }

    /**
     * Forwards the profile fields to the superclass, filling the superclass arguments not taken
     * here with false, zero or null, and rejects a null levels or personalPosts.
     */
    public DiaryInfo(String id, String name, String avatar, String introduction, String signature, String locationName, boolean isFollowed, boolean isBlocked, int followerCount, int followingCount, int likeCount, int postCount, boolean isMuted, boolean isPrivate, String shareUrl, boolean isHideLocation, int officialType, String inviteUrl, boolean isVip, boolean isVerified, ArrayList<LevelInfo2> levels, String diaryCover, PagedList<Post> personalPosts) {
        super(id, name, avatar, introduction, signature, locationName, isHideLocation, isFollowed, isBlocked, followerCount, null, isPrivate, isMuted, false, false, false, false, 0.0f, 0, 0, followingCount, likeCount, postCount, officialType, null, null, isVip, isVerified, false, levels, 319808512, null);
        Intrinsics.checkNotNullParameter(levels, "levels");
        Intrinsics.checkNotNullParameter(personalPosts, "personalPosts");
        // This fresh list only mirrors the field's default and is replaced by the personalPosts
        // argument a few lines below.
        this.personalPosts = new PagedList<>();
        this.shareUrl = shareUrl;
        this.inviteUrl = inviteUrl;
        this.diaryCover = diaryCover;
        this.personalPosts = personalPosts;
    }

    /**
     * Default-argument constructor: each mask bit, from 1 up to 4194304, swaps the parameter in
     * that position for its default. For example mask 4194304 (bit 22) replaces personalPosts with
     * a new PagedList while every other argument passes through. Strings default to null, booleans
     * to false and numbers to 0.
     */
    public DiaryInfo(String id, String name, String avatar, String introduction, String signature, String locationName, boolean isFollowed, boolean isBlocked, int followerCount, int followingCount, int likeCount, int postCount, boolean isMuted, boolean isPrivate, String shareUrl, boolean isHideLocation, int officialType, String inviteUrl, boolean isVip, boolean isVerified, ArrayList levels, String diaryCover, PagedList personalPosts, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : avatar, (mask & 8) != 0 ? null : introduction, (mask & 16) != 0 ? null : signature, (mask & 32) != 0 ? null : locationName, (mask & 64) != 0 ? false : isFollowed, (mask & 128) != 0 ? false : isBlocked, (mask & 256) != 0 ? 0 : followerCount, (mask & 512) != 0 ? 0 : followingCount, (mask & 1024) != 0 ? 0 : likeCount, (mask & 2048) != 0 ? 0 : postCount, (mask & 4096) != 0 ? false : isMuted, (mask & 8192) != 0 ? false : isPrivate, (mask & 16384) != 0 ? null : shareUrl, (mask & 32768) != 0 ? false : isHideLocation, (mask & 65536) != 0 ? 0 : officialType, (mask & 131072) != 0 ? null : inviteUrl, (mask & 262144) != 0 ? false : isVip, (mask & 524288) != 0 ? false : isVerified, (mask & 1048576) != 0 ? new ArrayList() : levels, (mask & 2097152) != 0 ? null : diaryCover, (mask & 4194304) != 0 ? new PagedList() : personalPosts);
    }

    public final String getDiaryCover() {
        return this.diaryCover;
    }

    public final int getDuetPrivacy() {
        return this.duetPrivacy;
    }

    public final String getInviteUrl() {
        return this.inviteUrl;
    }

    public final PagedList<Post> getPersonalPosts() {
        return this.personalPosts;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final void setDiaryCover(String diaryCover) {
        this.diaryCover = diaryCover;
    }

    public final void setDuetPrivacy(int duetPrivacy) {
        this.duetPrivacy = duetPrivacy;
    }

    public final void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    /**
     * Null is rejected here so getPersonalPosts never hands out null.
     */
    public final void setPersonalPosts(PagedList<Post> personalPosts) {
        Intrinsics.checkNotNullParameter(personalPosts, "<set-?>");
        this.personalPosts = personalPosts;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override // app.model2.UserProfile2
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Superclass fields go first; the four writes below must stay in the order the parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shareUrl);
        dest.writeString(this.inviteUrl);
        dest.writeString(this.diaryCover);
        dest.writeParcelable(this.personalPosts, flags);
    }

    public DiaryInfo(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.personalPosts = new PagedList<>();
        this.shareUrl = parcel.readString();
        this.inviteUrl = parcel.readString();
        this.diaryCover = parcel.readString();
        // A null list in the parcel falls back to a new PagedList so the field stays non-null.
        PagedList pagedList = (PagedList) parcel.readParcelable(PagedList.class.getClassLoader());
        this.personalPosts = pagedList == null ? new PagedList<>() : pagedList;
    }
}
