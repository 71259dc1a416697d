/*
 * Describes a song recording: its record and beat IDs, the media sources of the beat and of the
 * recording, voice settings, titles and an optional banner, and carries them between Android
 * components as a Parcelable. The source getters turn the optional MediaSources into lists ordered
 * by quality and fall back to an empty list, so callers never receive null. writeToParcel and
 * Creator.createFromParcel must follow the same field order and the same null markers, so a field
 * added on one side must be added on the other.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SongRecord implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<SongRecord> CREATOR = new Creator();
    @Nullable
    private Banner2 banner;
    @Nullable
    private String beatId;
    @Nullable
    private MediaSources beatSrc;
    @Nullable
    private VoiceSettings extConfig;
    @Nullable
    private MediaSources mediaSrc;
    @Nullable
    private String recordId;
    @Nullable
    private String shortTitle;
    @Nullable
    private String title;

    public SongRecord() {
        // Mask 255 sets all eight default bits, so every field starts as null and the passed nulls
        // are ignored.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public SongRecord(@Nullable String recordId, @Nullable String beatId, @Nullable MediaSources beatSrc, @Nullable MediaSources mediaSrc, @Nullable VoiceSettings extConfig, @Nullable String title, @Nullable String shortTitle, @Nullable Banner2 banner) {
        this.recordId = recordId;
        this.beatId = beatId;
        this.beatSrc = beatSrc;
        this.mediaSrc = mediaSrc;
        this.extConfig = extConfig;
        this.title = title;
        this.shortTitle = shortTitle;
        this.banner = banner;
    }

    @Nullable
    public final String getRecordId() {
        return this.recordId;
    }

    public final void setRecordId(@Nullable String str) {
        this.recordId = str;
    }

    @Nullable
    public final String getBeatId() {
        return this.beatId;
    }

    public final void setBeatId(@Nullable String str) {
        this.beatId = str;
    }

    @Nullable
    public final MediaSources getBeatSrc() {
        return this.beatSrc;
    }

    public final void setBeatSrc(@Nullable MediaSources mediaSources) {
        this.beatSrc = mediaSources;
    }

    @Nullable
    public final MediaSources getMediaSrc() {
        return this.mediaSrc;
    }

    public final void setMediaSrc(@Nullable MediaSources mediaSources) {
        this.mediaSrc = mediaSources;
    }

    @Nullable
    public final VoiceSettings getExtConfig() {
        return this.extConfig;
    }

    public final void setExtConfig(@Nullable VoiceSettings voiceSettings) {
        this.extConfig = voiceSettings;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    @Nullable
    public final String getShortTitle() {
        return this.shortTitle;
    }

    public final void setShortTitle(@Nullable String str) {
        this.shortTitle = str;
    }

    @Nullable
    public final Banner2 getBanner() {
        return this.banner;
    }

    public final void setBanner(@Nullable Banner2 banner2) {
        this.banner = banner2;
    }

    public /* synthetic */ SongRecord(String str, String str2, MediaSources mediaSources, MediaSources mediaSources2, VoiceSettings voiceSettings, String str3, String str4, Banner2 banner2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit from 1 to 128 defaults the matching argument, in declaration order, to null;
        // e.g. mask 128 keeps all values except banner.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : mediaSources, (i & 8) != 0 ? null : mediaSources2, (i & 16) != 0 ? null : voiceSettings, (i & 32) != 0 ? null : str3, (i & 64) != 0 ? null : str4, (i & 128) != 0 ? null : banner2);
    }

    // A media type of 1 selects the audio sources, anything else the video sources.
    @NotNull
    public final List<String> getMediaSource(int mediaType) {
        MediaSources mediaSources = this.mediaSrc;
        List audioSourcesByQualityOrder;
        // A missing mediaSrc or a null list from it both end in the shared empty list below, e.g.
        // mediaType 2 with no mediaSrc returns an empty list rather than failing.
        if (mediaSources != null) {
            if (mediaType == 1) {
                audioSourcesByQualityOrder = mediaSources.getAudioSourcesByQualityOrder();
            } else {
                audioSourcesByQualityOrder = mediaSources.getVideoSourcesByQualityOrder();
            }
            if (audioSourcesByQualityOrder != null) {
                return audioSourcesByQualityOrder;
            }
        }
        audioSourcesByQualityOrder = EmptyList.INSTANCE;
        return audioSourcesByQualityOrder;
    }

    @NotNull
    public final List<String> getBeatSource() {
        // Beat sources are always taken from the audio list, whatever media type the recording
        // has.
        MediaSources mediaSources = this.beatSrc;
        List audioSourcesByQualityOrder;
        if (mediaSources != null) {
            audioSourcesByQualityOrder = mediaSources.getAudioSourcesByQualityOrder();
            if (audioSourcesByQualityOrder != null) {
                return audioSourcesByQualityOrder;
            }
        }
        audioSourcesByQualityOrder = EmptyList.INSTANCE;
        return audioSourcesByQualityOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.recordId);
        out.writeString(this.beatId);
        // writeParcelable records nulls itself, so the two MediaSources need no marker, unlike
        // extConfig and banner below.
        out.writeParcelable(this.beatSrc, flags);
        out.writeParcelable(this.mediaSrc, flags);
        // A 0 marks a missing VoiceSettings; a 1 is followed by its fields, written directly
        // without a class name, so the reader must know the type.
        if (this.extConfig == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.extConfig.writeToParcel(out, flags);
        }
        out.writeString(this.title);
        out.writeString(this.shortTitle);
        // Same 0 or 1 marker scheme as extConfig; the banner is written last, so returning early
        // after the 0 ends this record's data.
        if (this.banner == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        this.banner.writeToParcel(out, flags);
    }

    public static final class Creator implements Parcelable.Creator<SongRecord> {
        @Override
        @NotNull
        public final SongRecord createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order; each marker int is
            // read just before deciding whether to call the VoiceSettings or Banner2 creator, and
            // SongRecord's class loader resolves the MediaSources classes.
            return new SongRecord(parcel.readString(), parcel.readString(),
                    (MediaSources) parcel.readParcelable(SongRecord.class.getClassLoader()),
                    (MediaSources) parcel.readParcelable(SongRecord.class.getClassLoader()),
                    (parcel.readInt() == 0 ? null : VoiceSettings.CREATOR.createFromParcel(parcel)), parcel.readString(),
                    parcel.readString(), (parcel.readInt() != 0 ? Banner2.CREATOR.createFromParcel(parcel) : null));
        }

        @Override
        @NotNull
        public final SongRecord[] newArray(int size) {
            return new SongRecord[size];
        }
    }
}
