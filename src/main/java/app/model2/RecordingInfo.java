/*
 * Gathers the details of one recording in one mutable holder: beat identifiers and title, file
 * path, name and descriptor, privacy and comment blocking, display and location data, record mode,
 * lyric type, duet target, the two volumes and the duration. It has no logic beyond constructors,
 * getters and setters, and it does not validate, copy or parcel anything. The mask constructor and
 * the no-argument constructor both hold the defaults. Privacy is 2, lyricType is -1 and both
 * volumes are 1.0. Every other int is 0, the boolean is false and every reference is null.
 * Companion has no fields or methods.
 */
package app.model2;

import android.os.ParcelFileDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecordingInfo {
    /**
     * The TYPE constants are 1, 2 and 3. None of them equals the default type value 0. Nothing in
     * this class checks the type field against them.
     */
    public static final int TYPE_KAKA_AUDIO = 1;
    public static final int TYPE_KAKA_VIDEO = 2;
    public static final int TYPE_USER_VIDEO = 3;

    private String beatId;
    private String orgRecordId;
    private String beatTitle;
    private String zmcId;
    private String imgUrl;
    private String filePath;
    private String fileName;
    /**
     * The descriptor is stored exactly as given. This class never opens or closes it, so closing
     * it is up to the code that supplied it.
     */
    private android.os.ParcelFileDescriptor fileDescriptor;
    /**
     * Defaults to 2, not 0, in both defaulting constructors.
     */
    private int privacy;
    private boolean isBlockComment;
    private String imgThumbnail;
    private String description;
    private int type;
    private int displayType;
    private int displayId;
    private String position;
    private String device;
    private String extraInfo;
    private String location;
    private String placeId;
    private int recordMode;
    /**
     * Defaults to -1 in both defaulting constructors, so 0 is a real value a caller chose.
     */
    private int lyricType;
    private String duetWithRecordId;
    /**
     * Both volumes default to 1.0F. The setters enforce no range.
     */
    private float beatVolume;
    private float vocalVolume;
    private int duration;

    /**
     * Assigns all 26 values positionally with no checks. Many neighbouring parameters share a
     * type, so a swap still compiles. For example, exchanging displayType and displayId gives no
     * error.
     */
    public RecordingInfo(String beatId, String orgRecordId, String beatTitle, String zmcId,
                         String imgUrl, String filePath, String fileName,
                         android.os.ParcelFileDescriptor fileDescriptor,
                         int privacy, boolean isBlockComment, String imgThumbnail, String description,
                         int type, int displayType, int displayId, String position, String device,
                         String extraInfo, String location, String placeId, int recordMode,
                         int lyricType, String duetWithRecordId, float beatVolume,
                         float vocalVolume, int duration) {
        this.beatId = beatId;
        this.orgRecordId = orgRecordId;
        this.beatTitle = beatTitle;
        this.zmcId = zmcId;
        this.imgUrl = imgUrl;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileDescriptor = fileDescriptor;
        this.privacy = privacy;
        this.isBlockComment = isBlockComment;
        this.imgThumbnail = imgThumbnail;
        this.description = description;
        this.type = type;
        this.displayType = displayType;
        this.displayId = displayId;
        this.position = position;
        this.device = device;
        this.extraInfo = extraInfo;
        this.location = location;
        this.placeId = placeId;
        this.recordMode = recordMode;
        this.lyricType = lyricType;
        this.duetWithRecordId = duetWithRecordId;
        this.beatVolume = beatVolume;
        this.vocalVolume = vocalVolume;
        this.duration = duration;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public RecordingInfo(String beatId, String orgRecordId, String beatTitle, String zmcId,
                         String imgUrl, String filePath, String fileName,
                         android.os.ParcelFileDescriptor fileDescriptor,
                         int privacy, boolean isBlockComment, String imgThumbnail, String description,
                         int type, int displayType, int displayId, String position, String device,
                         String extraInfo, String location, String placeId, int recordMode,
                         int lyricType, String duetWithRecordId, float beatVolume,
                         float vocalVolume, int duration, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 0x1 for beatId up to 0x2000000 for duration, and a set
        // bit picks the default. For example, mask 0x200100 sets bits 0x100 and 0x200000, giving
        // privacy 2 and lyricType -1 while keeping every other argument. The vocalVolume test is
        // written the other way round, with == 0 keeping the argument, but a set 0x1000000 bit
        // still gives 1.0F.
        this((mask & 1) != 0 ? null : beatId, (mask & 2) != 0 ? null : orgRecordId,
                (mask & 4) != 0 ? null : beatTitle, (mask & 8) != 0 ? null : zmcId,
                (mask & 0x10) != 0 ? null : imgUrl, (mask & 0x20) != 0 ? null : filePath,
                (mask & 0x40) != 0 ? null : fileName, (mask & 0x80) != 0 ? null : fileDescriptor,
                (mask & 0x100) != 0 ? 2 : privacy, (mask & 0x200) != 0 ? false : isBlockComment,
                (mask & 0x400) != 0 ? null : imgThumbnail, (mask & 0x800) != 0 ? null : description,
                (mask & 0x1000) != 0 ? 0 : type, (mask & 0x2000) != 0 ? 0 : displayType,
                (mask & 0x4000) != 0 ? 0 : displayId, (mask & 0x8000) != 0 ? null : position,
                (mask & 0x10000) != 0 ? null : device, (mask & 0x20000) != 0 ? null : extraInfo,
                (mask & 0x40000) != 0 ? null : location, (mask & 0x80000) != 0 ? null : placeId,
                (mask & 0x100000) != 0 ? 0 : recordMode, (mask & 0x200000) != 0 ? -1 : lyricType,
                (mask & 0x400000) != 0 ? null : duetWithRecordId, (mask & 0x800000) != 0 ? 1.0F : beatVolume,
                (mask & 0x1000000) == 0 ? vocalVolume : 1.0F, (mask & 0x2000000) != 0 ? 0 : duration);
    }

    public RecordingInfo() {
        // Passes the defaults straight to the main constructor, not through the mask constructor.
        // A changed default therefore has to be edited here and in the mask constructor alike.
        this(null, null, null, null,
                null, null, null, null, 2,
                false, null, null, 0, 0,
                0, null, null,
                null, null, null, 0, -1,
                null, 1f, 1f, 0);
    }

    public final String getBeatId() {
        return beatId;
    }

    public final void setBeatId(String beatId) {
        this.beatId = beatId;
    }

    public final String getBeatTitle() {
        return beatTitle;
    }

    public final void setBeatTitle(String beatTitle) {
        this.beatTitle = beatTitle;
    }

    public final float getBeatVolume() {
        return beatVolume;
    }

    public final void setBeatVolume(float beatVolume) {
        this.beatVolume = beatVolume;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDevice() {
        return device;
    }

    public final void setDevice(String device) {
        this.device = device;
    }

    public final int getDisplayId() {
        return displayId;
    }

    public final void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public final int getDisplayType() {
        return displayType;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final String getDuetWithRecordId() {
        return duetWithRecordId;
    }

    public final void setDuetWithRecordId(String duetWithRecordId) {
        this.duetWithRecordId = duetWithRecordId;
    }

    public final int getDuration() {
        return duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final android.os.ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public final void setFileDescriptor(android.os.ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getImgThumbnail() {
        return imgThumbnail;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final String getImgUrl() {
        return imgUrl;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final boolean isBlockComment() {
        return isBlockComment;
    }

    /**
     * The boolean field, getter and setter do not follow the get/set naming used for the other
     * fields. Reflection-based tools may map the property under a different name.
     */
    public final void setBlockComment(boolean blockComment) {
        isBlockComment = blockComment;
    }

    public final String getLocation() {
        return location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final int getLyricType() {
        return lyricType;
    }

    public final void setLyricType(int lyricType) {
        this.lyricType = lyricType;
    }

    public final String getOrgRecordId() {
        return orgRecordId;
    }

    public final void setOrgRecordId(String orgRecordId) {
        this.orgRecordId = orgRecordId;
    }

    public final String getPlaceId() {
        return placeId;
    }

    public final void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public final String getPosition() {
        return position;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final int getPrivacy() {
        return privacy;
    }

    public final void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public final int getRecordMode() {
        return recordMode;
    }

    public final void setRecordMode(int recordMode) {
        this.recordMode = recordMode;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final float getVocalVolume() {
        return vocalVolume;
    }

    public final void setVocalVolume(float vocalVolume) {
        this.vocalVolume = vocalVolume;
    }

    public final String getZmcId() {
        return zmcId;
    }

    public final void setZmcId(String zmcId) {
        this.zmcId = zmcId;
    }

    /**
     * Created once when the class loads, through the marker constructor, because the private
     * constructor cannot be called from here with the marker.
     */
    public static final RecordingInfo.Companion Companion = new RecordingInfo.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
