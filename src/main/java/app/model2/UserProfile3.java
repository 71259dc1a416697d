/*
 * Extends the shared profile model with a user's pinned and regular karaoke records, duets,
 * badges, fans, gifts, personal posts, fan-club card, cover and share and invite links, and
 * serializes it through Android parcels. The superclass writes its fields first; writeToParcel
 * then appends twelve values in a fixed order that the parcel constructor reads back one for one,
 * including a hide-location int that the reader discards. The list fields are kept non-null:
 * constructors start from fresh lists, setters reject null, and the reader replaces a null list
 * with a new one. Of this class's fields, only cover, shareUrl, inviteUrl and fanClub may be null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.GiftList;
import app.model.list.NewPostPagedList;
import app.model.list.PagedList;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile3 extends UserProfile2 {
    /**
     * Factory Android uses to rebuild instances; it delegates to the parcel constructor at the end
     * of the class.
     */
    public static final Creator CREATOR = new Creator(null);
    private PagedList<ShareTarget> badges;
    private String cover;
    private int duetPrivacy;
    private LinkCard fanClub;
    private PagedList<UserProfile> fans;
    /**
     * No constructor parameter or parcel value supplies gifts, so every constructor leaves a new
     * GiftList here until setGifts is called.
     */
    private GiftList gifts;
    private String inviteUrl;
    private NewPostPagedList personalPosts;
    private PagedList<KaraokeRecord> pinRecords;
    private PagedList<KaraokeRecord> records;
    private String shareUrl;
    private PagedList<KaraokeRecord> wDuets;

    public static final class Creator implements Parcelable.Creator<UserProfile3> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        // android.os.Parcelable.Creator
        public UserProfile3 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserProfile3(parcel);
        }

        @Override
        // android.os.Parcelable.Creator
        public UserProfile3[] newArray(int size) {
            return new UserProfile3[size];
        }
    }

    /**
     * Starts every list field as a new instance so the getters never return null.
     */
    public UserProfile3() {
        this.pinRecords = new PagedList<>();
        this.records = new PagedList<>();
        this.badges = new PagedList<>();
        this.fans = new PagedList<>();
        this.gifts = new GiftList();
        this.wDuets = new PagedList<>();
        this.personalPosts = new NewPostPagedList();
    }

    /**
     * Forwards the profile fields to the superclass, filling the superclass arguments not taken
     * here with false, zero or null, then rejects null for levels and the six list arguments.
     */
    public UserProfile3(String id, String name, String avatar, String introduction, String signature, String locationName, boolean isFollowed, boolean isBlocked, int followerCount, int followingCount, int likeCount, int postCount, PagedList<KaraokeRecord> pinRecords, PagedList<KaraokeRecord> records, boolean isMuted, boolean isPrivate, String shareUrl, boolean isHideLocation, int officialType, int duetPrivacy, String inviteUrl, boolean isVip, boolean isVerified, ArrayList<LevelInfo2> levels, PagedList<ShareTarget> badges, PagedList<UserProfile> fans, PagedList<KaraokeRecord> wDuets, String cover, LinkCard fanClub, NewPostPagedList personalPosts) {
        super(id, name, avatar, introduction, signature, locationName, isHideLocation, isFollowed, isBlocked, followerCount, null, isPrivate, isMuted, false, false, false, false, 0.0f, 0, 0, followingCount, likeCount, postCount, officialType, null, null, isVip, isVerified, false, levels, 319808512, null);
        Intrinsics.checkNotNullParameter(pinRecords, "pinRecords");
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(levels, "levels");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(fans, "fans");
        Intrinsics.checkNotNullParameter(wDuets, "wDuets");
        Intrinsics.checkNotNullParameter(personalPosts, "personalPosts");
        // These fresh values mirror the field defaults and are replaced just below by the
        // arguments; gifts alone keeps its new GiftList.
        this.pinRecords = new PagedList<>();
        this.records = new PagedList<>();
        this.badges = new PagedList<>();
        this.fans = new PagedList<>();
        this.gifts = new GiftList();
        this.wDuets = new PagedList<>();
        this.personalPosts = new NewPostPagedList();
        this.pinRecords = pinRecords;
        this.records = records;
        this.shareUrl = shareUrl;
        this.duetPrivacy = duetPrivacy;
        this.inviteUrl = inviteUrl;
        this.badges = badges;
        this.fans = fans;
        this.wDuets = wDuets;
        this.cover = cover;
        this.fanClub = fanClub;
        this.personalPosts = personalPosts;
    }

    public UserProfile3(String id, String name, String avatar, String introduction, String signature, String locationName, boolean isFollowed, boolean isBlocked, int followerCount, int followingCount, int likeCount, int postCount, PagedList pinRecords, PagedList records, boolean isMuted, boolean isPrivate, String shareUrl, boolean isHideLocation, int officialType, int duetPrivacy, String inviteUrl, boolean isVip, boolean isVerified, ArrayList levels, PagedList badges, PagedList fans, PagedList wDuets, String cover, LinkCard fanClub, NewPostPagedList personalPosts, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps the parameter in that position for its default; mask 536870912
        // replaces personalPosts with a new NewPostPagedList and mask 8388608 replaces levels with
        // a new ArrayList. List parameters default to new instances rather than null, so the null
        // checks in the main constructor pass.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : avatar, (mask & 8) != 0 ? null : introduction, (mask & 16) != 0 ? null : signature, (mask & 32) != 0 ? null : locationName, (mask & 64) != 0 ? false : isFollowed, (mask & 128) != 0 ? false : isBlocked, (mask & 256) != 0 ? 0 : followerCount, (mask & 512) != 0 ? 0 : followingCount, (mask & 1024) != 0 ? 0 : likeCount, (mask & 2048) != 0 ? 0 : postCount, (mask & 4096) != 0 ? new PagedList() : pinRecords, (mask & 8192) != 0 ? new PagedList() : records, (mask & 16384) != 0 ? false : isMuted, (mask & 32768) != 0 ? false : isPrivate, (mask & 65536) != 0 ? null : shareUrl, (mask & 131072) != 0 ? false : isHideLocation, (mask & 262144) != 0 ? 0 : officialType, (mask & 524288) != 0 ? 0 : duetPrivacy, (mask & 1048576) != 0 ? null : inviteUrl, (mask & 2097152) != 0 ? false : isVip, (mask & 4194304) != 0 ? false : isVerified, (mask & 8388608) != 0 ? new ArrayList() : levels, (mask & 16777216) != 0 ? new PagedList() : badges, (mask & 33554432) != 0 ? new PagedList() : fans, (mask & 67108864) != 0 ? new PagedList() : wDuets, (mask & 134217728) != 0 ? null : cover, (mask & 268435456) != 0 ? null : fanClub, (mask & 536870912) != 0 ? new NewPostPagedList() : personalPosts);
    }

    public final PagedList<ShareTarget> getBadges() {
        return this.badges;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getDuetPrivacy() {
        return this.duetPrivacy;
    }

    public final LinkCard getFanClub() {
        return this.fanClub;
    }

    public final PagedList<UserProfile> getFans() {
        return this.fans;
    }

    public final GiftList getGifts() {
        return this.gifts;
    }

    public final String getInviteUrl() {
        return this.inviteUrl;
    }

    public final NewPostPagedList getPersonalPosts() {
        return this.personalPosts;
    }

    public final PagedList<KaraokeRecord> getPinRecords() {
        return this.pinRecords;
    }

    public final PagedList<KaraokeRecord> getRecords() {
        return this.records;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final PagedList<KaraokeRecord> getWDuets() {
        return this.wDuets;
    }

    public final void setBadges(PagedList<ShareTarget> badges) {
        // Null is rejected here, as in the other list setters below, so the matching getters stay
        // non-null.
        Intrinsics.checkNotNullParameter(badges, "<set-?>");
        this.badges = badges;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDuetPrivacy(int duetPrivacy) {
        this.duetPrivacy = duetPrivacy;
    }

    public final void setFanClub(LinkCard fanClub) {
        this.fanClub = fanClub;
    }

    public final void setFans(PagedList<UserProfile> fans) {
        Intrinsics.checkNotNullParameter(fans, "<set-?>");
        this.fans = fans;
    }

    public final void setGifts(GiftList gifts) {
        Intrinsics.checkNotNullParameter(gifts, "<set-?>");
        this.gifts = gifts;
    }

    public final void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public final void setPersonalPosts(NewPostPagedList personalPosts) {
        Intrinsics.checkNotNullParameter(personalPosts, "<set-?>");
        this.personalPosts = personalPosts;
    }

    public final void setPinRecords(PagedList<KaraokeRecord> pinRecords) {
        Intrinsics.checkNotNullParameter(pinRecords, "<set-?>");
        this.pinRecords = pinRecords;
    }

    public final void setRecords(PagedList<KaraokeRecord> records) {
        Intrinsics.checkNotNullParameter(records, "<set-?>");
        this.records = records;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setWDuets(PagedList<KaraokeRecord> wDuets) {
        Intrinsics.checkNotNullParameter(wDuets, "<set-?>");
        this.wDuets = wDuets;
    }

    @Override
    // app.model2.UserProfile2
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Superclass fields come first; the parcel constructor mirrors the order below one for
        // one, so adding or moving a field means changing both.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pinRecords, flags);
        dest.writeParcelable(this.records, flags);
        dest.writeString(this.shareUrl);
        // Written as 1 or 0 through the superclass getter, so this slot exists in the stream even
        // though the reader discards it.
        dest.writeInt(isHideLocation() ? 1 : 0);
        dest.writeInt(this.duetPrivacy);
        dest.writeString(this.inviteUrl);
        dest.writeParcelable(this.badges, flags);
        dest.writeParcelable(this.fans, flags);
        dest.writeParcelable(this.wDuets, flags);
        dest.writeString(this.cover);
        dest.writeParcelable(this.fanClub, flags);
        dest.writeParcelable(this.personalPosts, flags);
    }

    public UserProfile3(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // These defaults mirror the field initializers; each is overwritten by the reads below
        // except gifts, which the parcel does not carry.
        this.pinRecords = new PagedList<>();
        this.records = new PagedList<>();
        this.badges = new PagedList<>();
        this.fans = new PagedList<>();
        this.gifts = new GiftList();
        this.wDuets = new PagedList<>();
        this.personalPosts = new NewPostPagedList();
        // Each nested list falls back to a new instance when the parcel holds null, keeping the
        // non-null rule for lists.
        PagedList pagedList = (PagedList) parcel.readParcelable(PagedList.class.getClassLoader());
        this.pinRecords = pagedList == null ? new PagedList<>() : pagedList;
        PagedList pagedList2 = (PagedList) parcel.readParcelable(PagedList.class.getClassLoader());
        this.records = pagedList2 == null ? new PagedList<>() : pagedList2;
        this.shareUrl = parcel.readString();
        // skip the hide-location flag written by writeToParcel
        parcel.readInt();
        this.duetPrivacy = parcel.readInt();
        this.inviteUrl = parcel.readString();
        PagedList pagedList3 = (PagedList) parcel.readParcelable(PagedList.class.getClassLoader());
        this.badges = pagedList3 == null ? new PagedList<>() : pagedList3;
        PagedList pagedList4 = (PagedList) parcel.readParcelable(PagedList.class.getClassLoader());
        this.fans = pagedList4 == null ? new PagedList<>() : pagedList4;
        PagedList pagedList5 = (PagedList) parcel.readParcelable(PagedList.class.getClassLoader());
        this.wDuets = pagedList5 == null ? new PagedList<>() : pagedList5;
        this.cover = parcel.readString();
        // fanClub has no fallback and stays null if none was written.
        this.fanClub = (LinkCard) parcel.readParcelable(LinkCard.class.getClassLoader());
        NewPostPagedList newPostPagedList = (NewPostPagedList) parcel.readParcelable(NewPostPagedList.class.getClassLoader());
        this.personalPosts = newPostPagedList == null ? new NewPostPagedList() : newPostPagedList;
    }
}
