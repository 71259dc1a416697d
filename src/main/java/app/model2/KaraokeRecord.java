/*
 * Holds the state of one karaoke record as a mutable model that Android can carry between
 * components inside a Parcel. Values arrive through the constructors, whose masked form fills
 * unspecified fields with defaults, or through setters. A few readers derive display, playback and
 * offset facts from the stored fields. writeToParcel and KaraokeRecordCreator.createFromParcel
 * must visit the fields in exactly the same order, including the presence flags for the nested
 * duet creator and ExtraInfo, so adding or moving a field needs matching edits on both sides.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.list.ItemSection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A record counts as valid (Validatable) only by having a non-null recordId, and its Parcelable
 * support is written out field by field rather than generated at runtime.
 */
public final class KaraokeRecord implements Validatable, Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds a KaraokeRecord from a
     * Parcel; it delegates to KaraokeRecordCreator.
     */
    public static final Creator<KaraokeRecord> CREATOR = new KaraokeRecordCreator();
    private String recordId;
    private int type;
    private int duetType;
    /**
     * A nested record of the same type. It is parceled recursively behind a 0/1 presence flag, so
     * a chain of duet creators is written and read depth-first in one stream.
     */
    private KaraokeRecord duetCreator;
    /**
     * The masked constructor defaults this to 1.0F, while every other numeric field defaults to
     * zero except censorStatus and privacy.
     */
    private float scaleVolume;
    private float ratio;
    private int displayType;
    /**
     * Packs two decimal parts: getWaveId returns displayId / 10 and getAvatarId returns displayId
     * % 10.
     */
    private int displayId;
    private boolean canPostZaloFeed;
    private String description;
    private String tags;
    private String imgThumbnail;
    private String imgCover;
    private boolean isPublic;
    private boolean isLiked;
    private boolean isBookmarked;
    private boolean isUploadedVideo;
    private boolean isDownloadable;
    private boolean isBlockedComment;
    private boolean isAllowGift;
    private boolean isPinned;
    private int numOfView;
    private int numOfStar;
    private int numOfLike;
    private int numOfShare;
    private int numOfComment;
    private int numOfDuetSing;
    private int numOfDuetRecord;
    private Beat beat;
    private UserProfile2 singer;
    private MediaSources src;
    /**
     * Never null. The primary constructor and setGradient both reject null, and the masked
     * constructor supplies a two-element array when its bit is set.
     */
    private String[] gradient;
    private long createdTime;
    private long startOffset;
    private long startDuetOffset;
    private int convertStatus;
    private String shareUrl;
    /**
     * Defaults to 3 through the masked constructor, and isPlayable returns true only when this
     * equals 3.
     */
    private int censorStatus;
    /**
     * Defaults to 2 through the masked constructor.
     */
    private int privacy;
    private int lyricType;
    private int lyricSide;
    private String lyricLink;
    private Place place;
    private String forceLink;
    private String forceText;
    /**
     * Optional nested value; writeToParcel marks it with a presence flag and writes its fields
     * inline instead of using writeParcelable.
     */
    private ExtraInfo extraInfo;
    private int statusTrending;
    private int visibleStatus;
    private String message;
    private String reason;
    private boolean allowCreateHalfDuet;
    /**
     * Both this and fansGifts go through writeParcelable and are read back with this class's class
     * loader, then cast to ItemSection.
     */
    private ItemSection<UserProfile> fans;
    private ItemSection<GiftSender> fansGifts;

    /**
     * Passes placeholder arguments and masks -1 and 2097151 to the masked constructor. -1 sets all
     * 32 bits of the first mask, covering recordId through gradient, and 2097151 is 2^21 - 1,
     * covering the 21 parameters createdTime through fansGifts, so every argument is replaced by
     * its default. The null gradient placeholder never reaches the non-null check because bit 31
     * swaps in the default array first.
     */
    public KaraokeRecord() {
        this((String) null, 0, 0, (KaraokeRecord) null, 0.0F, 0.0F, 0, 0, false, (String) null, (String) null, (String) null, (String) null, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, (Beat) null, (UserProfile2) null, (MediaSources) null, (String[]) null, 0L, 0L, 0L, 0, (String) null, 0, 0, 0, 0, (String) null, (Place) null, (String) null, (String) null, (ExtraInfo) null, 0, 0, (String) null, (String) null, false, (ItemSection) null, (ItemSection) null, -1, 2097151, (DefaultConstructorMarker) null);
    }

    /**
     * Stores every argument as given, with no range checks. Only gradient is required to be
     * non-null; any other reference may be null.
     */
    public KaraokeRecord(String recordId, int type, int duetType, KaraokeRecord duetCreator, float scaleVolume, float ratio, int displayType, int displayId, boolean canPostZaloFeed, String description, String tags, String imgThumbnail, String imgCover, boolean isPublic, boolean isLiked, boolean isBookmarked, boolean isUploadedVideo, boolean isDownloadable, boolean isBlockedComment, boolean isAllowGift, boolean isPinned, int numOfView, int numOfStar, int numOfLike, int numOfShare, int numOfComment, int numOfDuetSing, int numOfDuetRecord, Beat beat, UserProfile2 singer, MediaSources src, String[] gradient, long createdTime, long startOffset, long startDuetOffset, int convertStatus, String shareUrl, int censorStatus, int privacy, int lyricType, int lyricSide, String lyricLink, Place place, String forceLink, String forceText, ExtraInfo extraInfo, int statusTrending, int visibleStatus, String message, String reason, boolean allowCreateHalfDuet, ItemSection<UserProfile> fans, ItemSection<GiftSender> fansGifts) {
        // Throws before any field is assigned if gradient is null, so a half-built record is never
        // produced from a null array.
        Intrinsics.checkNotNullParameter(gradient, "gradient");
        this.recordId = recordId;
        this.type = type;
        this.duetType = duetType;
        this.duetCreator = duetCreator;
        this.scaleVolume = scaleVolume;
        this.ratio = ratio;
        this.displayType = displayType;
        this.displayId = displayId;
        this.canPostZaloFeed = canPostZaloFeed;
        this.description = description;
        this.tags = tags;
        this.imgThumbnail = imgThumbnail;
        this.imgCover = imgCover;
        this.isPublic = isPublic;
        this.isLiked = isLiked;
        this.isBookmarked = isBookmarked;
        this.isUploadedVideo = isUploadedVideo;
        this.isDownloadable = isDownloadable;
        this.isBlockedComment = isBlockedComment;
        this.isAllowGift = isAllowGift;
        this.isPinned = isPinned;
        this.numOfView = numOfView;
        this.numOfStar = numOfStar;
        this.numOfLike = numOfLike;
        this.numOfShare = numOfShare;
        this.numOfComment = numOfComment;
        this.numOfDuetSing = numOfDuetSing;
        this.numOfDuetRecord = numOfDuetRecord;
        this.beat = beat;
        this.singer = singer;
        this.src = src;
        // The caller's array reference is kept, so later edits to that array show through
        // getGradient and the parceled output.
        this.gradient = gradient;
        this.createdTime = createdTime;
        this.startOffset = startOffset;
        this.startDuetOffset = startDuetOffset;
        this.convertStatus = convertStatus;
        this.shareUrl = shareUrl;
        this.censorStatus = censorStatus;
        this.privacy = privacy;
        this.lyricType = lyricType;
        this.lyricSide = lyricSide;
        this.lyricLink = lyricLink;
        this.place = place;
        this.forceLink = forceLink;
        this.forceText = forceText;
        this.extraInfo = extraInfo;
        this.statusTrending = statusTrending;
        this.visibleStatus = visibleStatus;
        this.message = message;
        this.reason = reason;
        this.allowCreateHalfDuet = allowCreateHalfDuet;
        this.fans = fans;
        this.fansGifts = fansGifts;
    }

    // Default-arguments constructor: a set bit in the masks selects the default value for that parameter.
    public KaraokeRecord(String recordId, int type, int duetType, KaraokeRecord duetCreator, float scaleVolume, float ratio, int displayType, int displayId, boolean canPostZaloFeed, String description, String tags, String imgThumbnail, String imgCover, boolean isPublic, boolean isLiked, boolean isBookmarked, boolean isUploadedVideo, boolean isDownloadable, boolean isBlockedComment, boolean isAllowGift, boolean isPinned, int numOfView, int numOfStar, int numOfLike, int numOfShare, int numOfComment, int numOfDuetSing, int numOfDuetRecord, Beat beat, UserProfile2 singer, MediaSources src, String[] gradient, long createdTime, long startOffset, long startDuetOffset, int convertStatus, String shareUrl, int censorStatus, int privacy, int lyricType, int lyricSide, String lyricLink, Place place, String forceLink, String forceText, ExtraInfo extraInfo, int statusTrending, int visibleStatus, String message, String reason, boolean allowCreateHalfDuet, ItemSection fans, ItemSection fansGifts, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Bit n of defaultsMask covers the (n+1)th parameter, with bit 31 (the sign bit,
        // -2147483648) covering gradient. The remaining 21 parameters use bits 0 to 20 of
        // defaultsMask2. For example, defaultsMask 16 with defaultsMask2 96 (32 + 64) replaces
        // only scaleVolume with 1.0F, censorStatus with 3 and privacy with 2. A default-built
        // record therefore already passes the status checks in isPlayable and fails only on its
        // null src.
        this((defaultsMask & 1) != 0 ? (String)null : recordId, (defaultsMask & 2) != 0 ? 0 : type, (defaultsMask & 4) != 0 ? 0 : duetType, (defaultsMask & 8) != 0 ? (KaraokeRecord)null : duetCreator, (defaultsMask & 16) != 0 ? 1.0F : scaleVolume, (defaultsMask & 32) != 0 ? 0.0F : ratio, (defaultsMask & 64) != 0 ? 0 : displayType, (defaultsMask & 128) != 0 ? 0 : displayId, (defaultsMask & 256) != 0 ? false : canPostZaloFeed, (defaultsMask & 512) != 0 ? (String)null : description, (defaultsMask & 1024) != 0 ? (String)null : tags, (defaultsMask & 2048) != 0 ? (String)null : imgThumbnail, (defaultsMask & 4096) != 0 ? (String)null : imgCover, (defaultsMask & 8192) != 0 ? false : isPublic, (defaultsMask & 16384) != 0 ? false : isLiked, (defaultsMask & 32768) != 0 ? false : isBookmarked, (defaultsMask & 65536) != 0 ? false : isUploadedVideo, (defaultsMask & 131072) != 0 ? false : isDownloadable, (defaultsMask & 262144) != 0 ? false : isBlockedComment, (defaultsMask & 524288) != 0 ? false : isAllowGift, (defaultsMask & 1048576) != 0 ? false : isPinned, (defaultsMask & 2097152) != 0 ? 0 : numOfView, (defaultsMask & 4194304) != 0 ? 0 : numOfStar, (defaultsMask & 8388608) != 0 ? 0 : numOfLike, (defaultsMask & 16777216) != 0 ? 0 : numOfShare, (defaultsMask & 33554432) != 0 ? 0 : numOfComment, (defaultsMask & 67108864) != 0 ? 0 : numOfDuetSing, (defaultsMask & 134217728) != 0 ? 0 : numOfDuetRecord, (defaultsMask & 268435456) != 0 ? (Beat)null : beat, (defaultsMask & 536870912) != 0 ? (UserProfile2)null : singer, (defaultsMask & 1073741824) != 0 ? (MediaSources)null : src, (defaultsMask & -2147483648) != 0 ? new String[]{"#8e00bf", "#3f037a"} : gradient, (defaultsMask2 & 1) != 0 ? 0L : createdTime, (defaultsMask2 & 2) != 0 ? 0L : startOffset, (defaultsMask2 & 4) != 0 ? 0L : startDuetOffset, (defaultsMask2 & 8) != 0 ? 0 : convertStatus, (defaultsMask2 & 16) != 0 ? (String)null : shareUrl, (defaultsMask2 & 32) != 0 ? 3 : censorStatus, (defaultsMask2 & 64) != 0 ? 2 : privacy, (defaultsMask2 & 128) != 0 ? 0 : lyricType, (defaultsMask2 & 256) != 0 ? 0 : lyricSide, (defaultsMask2 & 512) != 0 ? (String)null : lyricLink, (defaultsMask2 & 1024) != 0 ? (Place)null : place, (defaultsMask2 & 2048) != 0 ? (String)null : forceLink, (defaultsMask2 & 4096) != 0 ? (String)null : forceText, (defaultsMask2 & 8192) != 0 ? (ExtraInfo)null : extraInfo, (defaultsMask2 & 16384) != 0 ? 0 : statusTrending, (defaultsMask2 & 32768) != 0 ? 0 : visibleStatus, (defaultsMask2 & 65536) != 0 ? (String)null : message, (defaultsMask2 & 131072) != 0 ? (String)null : reason, (defaultsMask2 & 262144) != 0 ? false : allowCreateHalfDuet, (defaultsMask2 & 524288) != 0 ? (ItemSection)null : fans, (defaultsMask2 & 1048576) != 0 ? (ItemSection)null : fansGifts);
    }

    /**
     * Normalizes the display settings of non-duet records in place. A record with type 1, duetType
     * 0 and displayType 2 ends with displayType 3 and displayId 1, which getAvatarId reads as 1
     * and getWaveId as 0. Duet records and non-duet records whose displayType is already 1, 3 or 4
     * are left unchanged.
     */
    public final void correctDisplay() {
        boolean isDuet;
        // A record is treated as a duet when either type or duetType equals 2.
        if (this.type != 2 && this.duetType != 2) {
            isDuet = false;
        } else {
            isDuet = true;
        }

        // Both displayType and displayId are overwritten together, so any displayId set earlier is
        // discarded for these records.
        if (!isDuet && this.displayType != 1 && this.displayType != 3 && this.displayType != 4) {
            this.displayType = 3;
            this.displayId = 1;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getAllowCreateHalfDuet() {
        return this.allowCreateHalfDuet;
    }

    /**
     * Takes the last decimal digit of displayId, for example 47 gives 7. Java's remainder keeps
     * the sign, so -13 gives -3.
     */
    public final int getAvatarId() {
        return this.displayId % 10;
    }

    public final Beat getBeat() {
        return this.beat;
    }

    public final boolean getCanPostZaloFeed() {
        return this.canPostZaloFeed;
    }

    public final int getCensorStatus() {
        return this.censorStatus;
    }

    public final int getConvertStatus() {
        return this.convertStatus;
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDisplayId() {
        return this.displayId;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final KaraokeRecord getDuetCreator() {
        return this.duetCreator;
    }

    public final int getDuetType() {
        return this.duetType;
    }

    public final ExtraInfo getExtraInfo() {
        return this.extraInfo;
    }

    public final ItemSection<UserProfile> getFans() {
        return this.fans;
    }

    public final ItemSection<GiftSender> getFansGifts() {
        return this.fansGifts;
    }

    public final String getForceLink() {
        return this.forceLink;
    }

    public final String getForceText() {
        return this.forceText;
    }

    public final String[] getGradient() {
        return this.gradient;
    }

    public final String getImgCover() {
        return this.imgCover;
    }

    public final String getImgThumbnail() {
        return this.imgThumbnail;
    }

    public final String getLyricLink() {
        return this.lyricLink;
    }

    public final int getLyricSide() {
        return this.lyricSide;
    }

    public final int getLyricType() {
        return this.lyricType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getNumOfComment() {
        return this.numOfComment;
    }

    public final int getNumOfDuetRecord() {
        return this.numOfDuetRecord;
    }

    public final int getNumOfDuetSing() {
        return this.numOfDuetSing;
    }

    public final int getNumOfLike() {
        return this.numOfLike;
    }

    public final int getNumOfShare() {
        return this.numOfShare;
    }

    public final int getNumOfStar() {
        return this.numOfStar;
    }

    public final int getNumOfView() {
        return this.numOfView;
    }

    public final Place getPlace() {
        return this.place;
    }

    public final int getPrivacy() {
        return this.privacy;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final float getScaleVolume() {
        return this.scaleVolume;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final UserProfile2 getSinger() {
        return this.singer;
    }

    /**
     * Returns the later of the two start offsets, for example 1500 and 3000 give 3000. When both
     * are at their default of 0 the result is 0.
     */
    public final long getSkipOffset() {
        return Math.max(this.startOffset, this.startDuetOffset);
    }

    public final MediaSources getSrc() {
        return this.src;
    }

    public final long getStartDuetOffset() {
        return this.startDuetOffset;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final int getStatusTrending() {
        return this.statusTrending;
    }

    public final String getTags() {
        return this.tags;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVisibleStatus() {
        return this.visibleStatus;
    }

    /**
     * Drops the last decimal digit of displayId, for example 47 gives 4. Division truncates toward
     * zero, so -13 gives -1.
     */
    public final int getWaveId() {
        return this.displayId / 10;
    }

    public final boolean isAllowGift() {
        return this.isAllowGift;
    }

    public final boolean isBlockedComment() {
        return this.isBlockedComment;
    }

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final boolean isDownloadable() {
        return this.isDownloadable;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final boolean isPinned() {
        return this.isPinned;
    }

    /**
     * Returns true only when censorStatus is 3, convertStatus is 0, src is non-null and
     * src.hasSource() returns true. noSource is never reassigned, so each branch that does not
     * find a source leaves playable false.
     */
    public final boolean isPlayable() {
        boolean noSource = false;
        boolean playable;
        // The status checks run first, so hasSource is never called on records that fail them.
        if (this.censorStatus == 3 && this.convertStatus == 0) {
            playable = true;
        } else {
            playable = false;
        }

        if (playable) {
            MediaSources sources = this.src;
            playable = noSource;
            // A null src means the record is not playable, even when both statuses pass.
            if (sources != null) {
                playable = noSource;
                if (sources.hasSource()) {
                    playable = true;
                }
            }

            if (playable) {
                playable = true;
            } else {
                playable = false;
            }
        } else {
            playable = false;
        }

        return playable;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    public final boolean isUploadedVideo() {
        return this.isUploadedVideo;
    }

    @Override
    public boolean isValid() {
        return this.recordId != null;
    }

    public final void setAllowCreateHalfDuet(boolean allowCreateHalfDuet) {
        this.allowCreateHalfDuet = allowCreateHalfDuet;
    }

    public final void setAllowGift(boolean isAllowGift) {
        this.isAllowGift = isAllowGift;
    }

    public final void setBeat(Beat beat) {
        this.beat = beat;
    }

    public final void setBlockedComment(boolean isBlockedComment) {
        this.isBlockedComment = isBlockedComment;
    }

    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public final void setCanPostZaloFeed(boolean canPostZaloFeed) {
        this.canPostZaloFeed = canPostZaloFeed;
    }

    public final void setCensorStatus(int censorStatus) {
        this.censorStatus = censorStatus;
    }

    public final void setConvertStatus(int convertStatus) {
        this.convertStatus = convertStatus;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setDownloadable(boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public final void setDuetCreator(KaraokeRecord duetCreator) {
        this.duetCreator = duetCreator;
    }

    public final void setDuetType(int duetType) {
        this.duetType = duetType;
    }

    public final void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setFans(ItemSection<UserProfile> fans) {
        this.fans = fans;
    }

    public final void setFansGifts(ItemSection<GiftSender> fansGifts) {
        this.fansGifts = fansGifts;
    }

    public final void setForceLink(String forceLink) {
        this.forceLink = forceLink;
    }

    public final void setForceText(String forceText) {
        this.forceText = forceText;
    }

    /**
     * Keeps the same non-null rule as the constructor, so getGradient and writeToParcel never see
     * a null array.
     */
    public final void setGradient(String[] gradient) {
        Intrinsics.checkNotNullParameter(gradient, "<set-?>");
        this.gradient = gradient;
    }

    public final void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final void setLyricLink(String lyricLink) {
        this.lyricLink = lyricLink;
    }

    public final void setLyricSide(int lyricSide) {
        this.lyricSide = lyricSide;
    }

    public final void setLyricType(int lyricType) {
        this.lyricType = lyricType;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNumOfComment(int numOfComment) {
        this.numOfComment = numOfComment;
    }

    public final void setNumOfDuetRecord(int numOfDuetRecord) {
        this.numOfDuetRecord = numOfDuetRecord;
    }

    public final void setNumOfDuetSing(int numOfDuetSing) {
        this.numOfDuetSing = numOfDuetSing;
    }

    public final void setNumOfLike(int numOfLike) {
        this.numOfLike = numOfLike;
    }

    public final void setNumOfShare(int numOfShare) {
        this.numOfShare = numOfShare;
    }

    public final void setNumOfStar(int numOfStar) {
        this.numOfStar = numOfStar;
    }

    public final void setNumOfView(int numOfView) {
        this.numOfView = numOfView;
    }

    public final void setPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    public final void setPlace(Place place) {
        this.place = place;
    }

    public final void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public final void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setScaleVolume(float scaleVolume) {
        this.scaleVolume = scaleVolume;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setSinger(UserProfile2 singer) {
        this.singer = singer;
    }

    public final void setSrc(MediaSources src) {
        this.src = src;
    }

    public final void setStartDuetOffset(long startDuetOffset) {
        this.startDuetOffset = startDuetOffset;
    }

    public final void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public final void setStatusTrending(int statusTrending) {
        this.statusTrending = statusTrending;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUploadedVideo(boolean isUploadedVideo) {
        this.isUploadedVideo = isUploadedVideo;
    }

    public final void setVisibleStatus(int visibleStatus) {
        this.visibleStatus = visibleStatus;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.recordId);
        out.writeInt(this.type);
        out.writeInt(this.duetType);
        // Writes 0 for no duet creator, or 1 followed by the nested record's whole field sequence.
        // Because the nested record writes its own duetCreator the same way, the recursion stops
        // at the first null.
        KaraokeRecord duetCreator = this.duetCreator;
        if (duetCreator == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            duetCreator.writeToParcel(out, flags);
        }

        out.writeFloat(this.scaleVolume);
        out.writeFloat(this.ratio);
        out.writeInt(this.displayType);
        out.writeInt(this.displayId);
        // Booleans are written as full ints; the reader rebuilds them with readInt() != 0.
        out.writeInt((this.canPostZaloFeed ? 1 : 0));
        out.writeString(this.description);
        out.writeString(this.tags);
        out.writeString(this.imgThumbnail);
        out.writeString(this.imgCover);
        out.writeInt((this.isPublic ? 1 : 0));
        out.writeInt((this.isLiked ? 1 : 0));
        out.writeInt((this.isBookmarked ? 1 : 0));
        out.writeInt((this.isUploadedVideo ? 1 : 0));
        out.writeInt((this.isDownloadable ? 1 : 0));
        out.writeInt((this.isBlockedComment ? 1 : 0));
        out.writeInt((this.isAllowGift ? 1 : 0));
        out.writeInt((this.isPinned ? 1 : 0));
        out.writeInt(this.numOfView);
        out.writeInt(this.numOfStar);
        out.writeInt(this.numOfLike);
        out.writeInt(this.numOfShare);
        out.writeInt(this.numOfComment);
        out.writeInt(this.numOfDuetSing);
        out.writeInt(this.numOfDuetRecord);
        // These objects are written with their class information through writeParcelable. The
        // reader uses KaraokeRecord's class loader to resolve that class.
        out.writeParcelable((Parcelable) this.beat, flags);
        out.writeParcelable((Parcelable) this.singer, flags);
        out.writeParcelable((Parcelable) this.src, flags);
        // gradient is non-null by the constructor and setter rules, so createStringArray on the
        // read side yields an array that passes the constructor's null check again.
        out.writeStringArray(this.gradient);
        out.writeLong(this.createdTime);
        out.writeLong(this.startOffset);
        out.writeLong(this.startDuetOffset);
        out.writeInt(this.convertStatus);
        out.writeString(this.shareUrl);
        out.writeInt(this.censorStatus);
        out.writeInt(this.privacy);
        out.writeInt(this.lyricType);
        out.writeInt(this.lyricSide);
        out.writeString(this.lyricLink);
        out.writeParcelable((Parcelable) this.place, flags);
        out.writeString(this.forceLink);
        out.writeString(this.forceText);
        // Same presence-flag pattern as duetCreator: 0 alone, or 1 followed by ExtraInfo's two
        // strings.
        ExtraInfo extraInfo = this.extraInfo;
        if (extraInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            extraInfo.writeToParcel(out, flags);
        }

        out.writeInt(this.statusTrending);
        out.writeInt(this.visibleStatus);
        out.writeString(this.message);
        out.writeString(this.reason);
        out.writeInt((this.allowCreateHalfDuet ? 1 : 0));
        out.writeParcelable((Parcelable) this.fans, flags);
        out.writeParcelable((Parcelable) this.fansGifts, flags);
    }

    /**
     * Rebuilds records in the exact order writeToParcel emits them and also builds arrays for
     * Parcelable containers.
     */
    public static final class KaraokeRecordCreator implements Creator<KaraokeRecord> {
        @Override
        public final KaraokeRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads happen in the order
            // written. Each presence flag is read just before the optional value it guards, so a 0
            // flag consumes nothing else. The nested duet creator is rebuilt recursively through
            // CREATOR before the next field is read. All nested parcelables resolve through
            // KaraokeRecord's class loader.
            KaraokeRecord record = new KaraokeRecord(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : KaraokeRecord.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), (Beat) parcel.readParcelable(KaraokeRecord.class.getClassLoader()), (UserProfile2) parcel.readParcelable(KaraokeRecord.class.getClassLoader()), (MediaSources) parcel.readParcelable(KaraokeRecord.class.getClassLoader()), parcel.createStringArray(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), (Place) parcel.readParcelable(KaraokeRecord.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? KaraokeRecord.ExtraInfo.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (ItemSection) parcel.readParcelable(KaraokeRecord.class.getClassLoader()), (ItemSection) parcel.readParcelable(KaraokeRecord.class.getClassLoader()));
            return record;
        }

        @Override
        public final KaraokeRecord[] newArray(int size) {
            return new KaraokeRecord[size];
        }
    }

    /**
     * Holds two optional strings, source and campaign, parceled inline by the owning record behind
     * its presence flag. ExtraInfo has no validity rule and no derived readers.
     */
    public static final class ExtraInfo implements Parcelable {
        public static final Creator<ExtraInfo> CREATOR = new ExtraInfoCreator();
        private String source;
        private String campaign;

        /**
         * Mask 3 sets bits 0 and 1, so both source and campaign default to null.
         */
        public ExtraInfo() {
            this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
        }

        public ExtraInfo(String source, String campaign) {
            this.source = source;
            this.campaign = campaign;
        }

        // Default-arguments constructor: a set bit in the mask selects the default value for that parameter.
        public ExtraInfo(String source, String campaign, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 0 replaces source with null and bit 1 replaces campaign with null; other bits
            // are ignored.
            this((defaultsMask & 1) != 0 ? (String)null : source, (defaultsMask & 2) != 0 ? (String)null : campaign);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getCampaign() {
            return this.campaign;
        }

        public final String getSource() {
            return this.source;
        }

        public final void setCampaign(String campaign) {
            this.campaign = campaign;
        }

        public final void setSource(String source) {
            this.source = source;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.source);
            out.writeString(this.campaign);
        }

        public static final class ExtraInfoCreator implements Creator<KaraokeRecord.ExtraInfo> {
            @Override
            public final KaraokeRecord.ExtraInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Left-to-right argument evaluation makes the first readString become source and
                // the second become campaign, matching writeToParcel.
                KaraokeRecord.ExtraInfo extraInfo = new KaraokeRecord.ExtraInfo(parcel.readString(), parcel.readString());
                return extraInfo;
            }

            @Override
            public final KaraokeRecord.ExtraInfo[] newArray(int size) {
                return new KaraokeRecord.ExtraInfo[size];
            }
        }
    }
}
