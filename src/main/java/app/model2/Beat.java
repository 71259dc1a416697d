/*
 * Holds one beat's catalogue data, counters and flags, and moves it across Android Parcels so it
 * can be passed between components. The full constructor assigns every field. The no-argument and
 * mask constructors pass defaults to it, and the Parcel constructor starts from those defaults
 * before overwriting each field. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order and with the same types, because a Parcel carries no field names. A
 * Beat counts as valid once it has a beat id, even an empty one.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Beat implements Parcelable, Validatable {

    /**
     * Android looks up this static field by name to rebuild Beat objects from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final BeatCreator CREATOR = new BeatCreator();
    /**
     * The Beat id.
     */
    @Nullable
    private String beatId;

    /**
     * Returns null on a Beat built with the no-argument constructor until setMediaId or a Parcel
     * supplies a value.
     */
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    public final String getMediaId() {
        return mediaId;
    }

    public final void setMediaId(@NonNull String mediaId) {
        this.mediaId = mediaId;
    }

    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private String mediaId;

    /**
     * The title of beat
     */
    @NonNull
    private String title;

    /**
     * The short title
     */
    @NonNull
    private String shortTitle;

    private int performType;

    /**
     * The short description
     */
    @NonNull
    private String shortDesc;

    /**
     * The Artists.
     */
    @NonNull
    private String artists;

    /**
     * The thumb URL
     */
    @NonNull
    private String imgThumbnail;

    /**
     * The share URL
     */
    @NonNull
    private String shareUrl;

    @NonNull
    private String textType;

    /**
     * The type color
     */
    @NonNull
    private String colorType;

    /**
     * The trending priority.
     */
    private int trending;

    /**
     * Gradient colors
     */
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private String[] gradient;

    /**
     * Num of times liked
     */
    private int numOfLike;

    /**
     * Num of records
     */
    private int numOfRecord;

    /**
     * Num of beats
     */
    private int numOfBeat;

    /**
     * Num of sings of this beat
     */
    private int numOfSing;

    /**
     * Num of waiting duets
     */
    private int numOfWaitingDuet;

    private boolean isPublic;

    private int censorStatus;

    /**
     * The shortLrc
     */
    @NonNull
    private String shortLrc;

    @NonNull
    private String createdBy;

    @Nullable
    private String previewSource;

    private boolean isBookmarked;

    /**
     * The uploader.
     */
    @Nullable
    private UserInfo uploader;

    private long skipIntro;

    /**
     * Rebuilds a Beat from data written by writeToParcel. Calling this() first gives every field
     * its default, so any value the Parcel does not replace keeps that default. One example is the
     * gradient when a null array was written.
     */
    public Beat(@NonNull Parcel in) {
        this();
        beatId = in.readString();
        mediaId = in.readString();
        title = in.readString();
        shortTitle = in.readString();
        shortDesc = in.readString();
        artists = in.readString();
        imgThumbnail = in.readString();
        shareUrl = in.readString();
        textType = in.readString();
        colorType = in.readString();
        // The ints are read only after all ten leading strings because writeToParcel writes them
        // in that order. Swapping any two reads here would shift every value read after them.
        performType = in.readInt();
        trending = in.readInt();
        numOfLike = in.readInt();
        numOfRecord = in.readInt();
        numOfWaitingDuet = in.readInt();
        numOfSing = in.readInt();
        numOfBeat = in.readInt();
        // The written array may have any length, so read it as a new array
        String[] readGradient = in.createStringArray();
        // createStringArray returns null when a null array was written, and skipping the
        // assignment keeps the two-element default, so gradient stays non-null.
        if (readGradient != null) {
            gradient = readGradient;
        }
        // Booleans travel as ints, where 1 means true and any other value reads as false.
        isPublic = in.readInt() == 1;
        censorStatus = in.readInt();
        shortLrc = in.readString();
        createdBy = in.readString();
        previewSource = in.readString();
        isBookmarked = in.readInt() == 1;
        uploader = in.readParcelable(UserProfile.class.getClassLoader());
        skipIntro = in.readLong();
    }

    /**
     * Assigns each argument as given, without checks. The gradient array is stored by reference,
     * so later changes to the caller's array show through getGradient.
     */
    public Beat(
            @Nullable String beatId, @NonNull String mediaId, @NonNull String title,
            @NonNull String shortTitle, @NonNull String shortDesc, @NonNull String artists,
            @NonNull String imgThumbnail, @NonNull String shareUrl, @NonNull String textType,
            @NonNull String colorType, int performType, int trending,
            @NonNull String[] gradient, int numOfLike,
            int numOfRecord, int numOfWaitingDuet, int numOfSing, int numOfBeat, boolean isPublic,
            int censorStatus, @NonNull String shortLrc, @NonNull String createdBy,
            @Nullable String previewSource, boolean isBookmarked, @Nullable UserInfo uploader,
            long skipIntro) {
        this.beatId = beatId;
        this.mediaId = mediaId;
        this.title = title;
        this.shortTitle = shortTitle;
        this.shortDesc = shortDesc;
        this.artists = artists;
        this.imgThumbnail = imgThumbnail;
        this.shareUrl = shareUrl;
        this.textType = textType;
        this.colorType = colorType;
        this.performType = performType;
        this.trending = trending;
        this.gradient = gradient;
        this.numOfLike = numOfLike;
        this.numOfRecord = numOfRecord;
        this.numOfWaitingDuet = numOfWaitingDuet;
        this.numOfSing = numOfSing;
        this.numOfBeat = numOfBeat;
        this.isPublic = isPublic;
        this.censorStatus = censorStatus;
        this.shortLrc = shortLrc;
        this.createdBy = createdBy;
        this.previewSource = previewSource;
        this.isBookmarked = isBookmarked;
        this.uploader = uploader;
        this.skipIntro = skipIntro;
    }

    public Beat()
    {
        // The defaults are null strings and uploader, zero counters and skipIntro, trending 2,
        // isPublic true and isBookmarked false. A new two-element gradient array is built on each
        // call, so Beats made here do not share one.
        this(
                null, null, null,
                null, null, null,
                null, null, null,
                null, 0, 2,
                new String[]{"#191919", "#191919"}, 0, 0,
                0, 0, 0, true,
                0, null, null, null,
                false, null, 0
        );
    }

    // Default-argument constructor: each set bit of the mask selects the default of that parameter.
    public Beat(
            String beatId, String mediaId, String title, String shortTitle, String shortDesc, String artists,
            String imgThumbnail, String shareUrl, String textType, String colorType, int performType, int trending,
            String[] gradient, int numOfLike, int numOfRecord, int numOfWaitingDuet, int numOfSing, int numOfBeat,
            boolean isPublic, int censorStatus, String shortLrc, String createdBy, String previewSource,
            boolean isBookmarked, UserInfo uploader, long skipIntro, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n, counted from zero in declaration order, and a set
        // bit replaces that argument with the no-argument constructor's default. For example, mask
        // 2049 is 1 plus 2048, so beatId becomes null and trending becomes 2 while every other
        // argument passes through. Mask 0 keeps all arguments.
        this((mask & 1) != 0 ? null : beatId, (mask & 2) != 0 ? null : mediaId, (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : shortTitle, (mask & 16) != 0 ? null : shortDesc,
                (mask & 32) != 0 ? null : artists, (mask & 64) != 0 ? null : imgThumbnail,
                (mask & 128) != 0 ? null : shareUrl, (mask & 256) != 0 ? null : textType,
                (mask & 512) != 0 ? null : colorType, (mask & 1024) != 0 ? 0 : performType,
                (mask & 2048) != 0 ? 2 : trending,
                (mask & 4096) != 0 ? new String[]{"#191919", "#191919"} : gradient,
                (mask & 8192) != 0 ? 0 : numOfLike, (mask & 16384) != 0 ? 0 : numOfRecord,
                (mask & 32768) != 0 ? 0 : numOfWaitingDuet, (mask & 65536) != 0 ? 0 : numOfSing,
                (mask & 131072) != 0 ? 0 : numOfBeat, (mask & 262144) != 0 ? true : isPublic,
                (mask & 524288) != 0 ? 0 : censorStatus, (mask & 1048576) != 0 ? null : shortLrc,
                (mask & 2097152) != 0 ? null : createdBy, (mask & 4194304) != 0 ? null : previewSource,
                (mask & 8388608) != 0 ? false : isBookmarked, (mask & 16777216) != 0 ? null : uploader,
                (mask & 33554432) != 0 ? 0L : skipIntro);
    }


    /**
     * Zero tells Android that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getArtists() {
        return artists;
    }

    @Nullable
    public final String getBeatId() {
        return beatId;
    }

    public final int getCensorStatus() {
        return censorStatus;
    }

    public final String getColorType() {
        return colorType;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    /**
     * Returns the stored array itself, so writing into it changes this Beat.
     */
    @NonNull
    public final String[] getGradient() {
        return gradient;
    }

    /**
     * Stores the caller's array by reference, with no copy and no length check.
     */
    public final void setGradient(@NonNull String[] gradient) {
        this.gradient = gradient;
    }

    public final String getImgThumbnail() {
        return imgThumbnail;
    }

    public final int getNumOfBeat() {
        return numOfBeat;
    }

    public final int getNumOfLike() {
        return numOfLike;
    }

    public final int getNumOfRecord() {
        return numOfRecord;
    }

    public final int getNumOfSing() {
        return numOfSing;
    }

    public final int getNumOfWaitingDuet() {
        return numOfWaitingDuet;
    }

    public final int getPerformType() {
        return performType;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final String getShortDesc() {
        return shortDesc;
    }

    public final String getShortLrc() {
        return shortLrc;
    }

    @NonNull
    public final String getShortTitle() {
        return shortTitle;
    }

    public final String getTextType() {
        return textType;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    public final int getTrending() {
        return trending;
    }

    @Nullable
    public final UserInfo getUploader() {
        return uploader;
    }

    public final void setUploader(@Nullable UserInfo uploader) {
        this.uploader = uploader;
    }

    public final boolean isBookmarked() {
        return isBookmarked;
    }

    public final boolean isPublic() {
        return isPublic;
    }

    public final void setArtists(String artists) {
        this.artists = artists;
    }

    public final void setBeatId(@Nullable String beatId) {
        this.beatId = beatId;
    }

    public final void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public final void setCensorStatus(int censorStatus) {
        this.censorStatus = censorStatus;
    }

    public final void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final void setNumOfBeat(int numOfBeat) {
        this.numOfBeat = numOfBeat;
    }

    public final void setNumOfLike(int numOfLike) {
        this.numOfLike = numOfLike;
    }

    public final void setNumOfRecord(int numOfRecord) {
        this.numOfRecord = numOfRecord;
    }

    public final void setNumOfSing(int numOfSing) {
        this.numOfSing = numOfSing;
    }

    public final void setNumOfWaitingDuet(int numOfWaitingDuet) {
        this.numOfWaitingDuet = numOfWaitingDuet;
    }

    public final void setPerformType(int performType) {
        this.performType = performType;
    }

    @Nullable
    public final String getPreviewSource() {
        return previewSource;
    }

    public final void setPreviewSource(@Nullable String previewSource) {
        this.previewSource = previewSource;
    }

    public final void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public final void setShortLrc(String shortLrc) {
        this.shortLrc = shortLrc;
    }

    public final void setShortTitle(@NonNull String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public final void setTextType(String textType) {
        this.textType = textType;
    }

    public final void setTitle(@NonNull String title) {
        this.title = title;
    }

    public final void setTrending(int trending) {
        this.trending = trending;
    }

    /**
     * The field order and types here are the contract that the Parcel constructor reads against. A
     * field added or moved in one place must be changed the same way in the other, or every later
     * field is misread.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(beatId);
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(shortTitle);
        dest.writeString(shortDesc);
        dest.writeString(artists);
        dest.writeString(imgThumbnail);
        dest.writeString(shareUrl);
        dest.writeString(textType);
        dest.writeString(colorType);
        dest.writeInt(performType);
        dest.writeInt(trending);
        dest.writeInt(numOfLike);
        dest.writeInt(numOfRecord);
        dest.writeInt(numOfWaitingDuet);
        dest.writeInt(numOfSing);
        dest.writeInt(numOfBeat);
        dest.writeStringArray(gradient);
        // Written as 1 or 0 because the reader compares the value with 1.
        dest.writeInt(isPublic ? 1 : 0);
        dest.writeInt(censorStatus);
        dest.writeString(shortLrc);
        dest.writeString(createdBy);
        dest.writeString(previewSource);
        dest.writeInt(isBookmarked ? 1 : 0);
        // The uploader may be null; writeParcelable then writes a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(uploader, flags);
        dest.writeLong(skipIntro);
    }

    /**
     * Returns this same object cast to LocalBeatInfo when its runtime type is one, otherwise null.
     * No copy is made, so changes through the result affect this Beat.
     */
    @Nullable
    public final LocalBeatInfo info() {
        return (this instanceof LocalBeatInfo) ? (LocalBeatInfo) this : null;
    }

    public final long getSkipIntro() {
        return skipIntro;
    }

    public final void setSkipIntro(long skipIntro) {
        this.skipIntro = skipIntro;
    }

    // validate
    @Override
    public boolean isValid() {
        // Only a null beatId fails, so an empty string still counts as valid. Group2 is stricter
        // and rejects an empty id.
        return this.beatId != null;
    }

    public static final class BeatCreator implements Parcelable.Creator<Beat> {
        /**
         * The private constructor means instances can be created only inside Beat, as CREATOR is.
         */
        private BeatCreator() {
        }

        @Override
        @NonNull
        public Beat createFromParcel(@NonNull Parcel parcel) {
            return new Beat(parcel);
        }

        @Override
        @NonNull
        public Beat[] newArray(int i) {
            return new Beat[i];
        }
    }

}
