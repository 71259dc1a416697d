/*
 * Extends Beat with lyric data, a modification time, a media source, and three PagedLists of
 * KaraokeRecord, and parcels them after Beat's own data. writeToParcel calls Beat's version first,
 * and the Parcel constructor calls super(in) first. Both then handle lyricType, lyricLink,
 * modifiedTime, src and the three record lists in the same order, so a new field must go at the
 * same position in both. lyricText1 and lyricText2 are never written. An object rebuilt from a
 * parcel gets their initial values back from the field initializers.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.list.PagedList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalBeatInfo extends Beat {
    /**
     * Android finds the factory through this static field. The marker constructor only calls the
     * private one.
     */
    public static final Creator CREATOR = new Creator((DefaultConstructorMarker)null);
    private String lyricText1 = "Xanh";
    private String lyricText2 = "Cam";
    private int lyricType;
    private String lyricLink;
    private long modifiedTime;
    private MediaSources src;
    /**
     * The three record lists start as empty PagedLists, not null. writeToParcel calls
     * writeToParcel on each one directly, so they must be non-null whenever the object is
     * parceled.
     */
    private PagedList<KaraokeRecord> recentRecords = new PagedList<>();
    private PagedList<KaraokeRecord> hotRecords = new PagedList<>();
    private PagedList<KaraokeRecord> duetRecords = new PagedList<>();

    public final String getLyricText1() {
        return this.lyricText1;
    }

    public final void setLyricText1(String lyricText1) {
        this.lyricText1 = lyricText1;
    }

    public final String getLyricText2() {
        return this.lyricText2;
    }

    public final void setLyricText2(String lyricText2) {
        this.lyricText2 = lyricText2;
    }

    public final int getLyricType() {
        return this.lyricType;
    }

    public final void setLyricType(int lyricType) {
        this.lyricType = lyricType;
    }

    public final String getLyricLink() {
        return this.lyricLink;
    }

    public final void setLyricLink(String lyricLink) {
        this.lyricLink = lyricLink;
    }

    public final long getModifiedTime() {
        return this.modifiedTime;
    }

    public final void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final MediaSources getSrc() {
        return this.src;
    }

    public final void setSrc(MediaSources src) {
        this.src = src;
    }

    public boolean isValid() {
        // Needs both Beat's own check and a non-null src. The && stops early, so src is not
        // examined when the base check fails.
        return super.isValid() && this.src != null;
    }

    public final PagedList<KaraokeRecord> getRecentRecords() {
        return this.recentRecords;
    }

    public final void setRecentRecords(PagedList<KaraokeRecord> recentRecords) {
        this.recentRecords = recentRecords;
    }

    public final PagedList<KaraokeRecord> getHotRecords() {
        return this.hotRecords;
    }

    public final void setHotRecords(PagedList<KaraokeRecord> hotRecords) {
        this.hotRecords = hotRecords;
    }

    public final PagedList<KaraokeRecord> getDuetRecords() {
        return this.duetRecords;
    }

    public final void setDuetRecords(PagedList<KaraokeRecord> duetRecords) {
        this.duetRecords = duetRecords;
    }

    public final void replaceSourceBy(LocalBeatInfo localBeatInfo) {
        // Copies only lyricLink and src from the given object. Lyric texts, type, time and record
        // lists keep their current values. The argument must be non-null.
        this.lyricLink = localBeatInfo.lyricLink;
        this.src = localBeatInfo.src;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.lyricType);
        dest.writeString(this.lyricLink);
        dest.writeLong(this.modifiedTime);
        // writeParcelable stores src's class name before its data, and a null src is read back as
        // null.
        dest.writeParcelable(this.src, flags);
        this.recentRecords.writeToParcel(dest, flags);
        this.hotRecords.writeToParcel(dest, flags);
        this.duetRecords.writeToParcel(dest, flags);
    }

    public LocalBeatInfo() {
        // Every argument takes its default, which is what Beat's no-argument constructor gives.
        super();
    }

    public LocalBeatInfo(Parcel in) {
        super(in);
        this.lyricType = in.readInt();
        this.lyricLink = in.readString();
        this.modifiedTime = in.readLong();
        // MediaSources' class loader resolves the class name that writeParcelable stored.
        Parcelable sourceParcelable = in.readParcelable(MediaSources.class.getClassLoader());
        this.src = (MediaSources)sourceParcelable;
        // Each PagedList reads itself from the parcel, in the order recent, hot, duet, matching
        // writeToParcel.
        this.recentRecords = new PagedList(in);
        this.hotRecords = new PagedList(in);
        this.duetRecords = new PagedList(in);
    }

    public static final class Creator implements Parcelable.Creator<LocalBeatInfo> {
        private Creator() {
        }

        public LocalBeatInfo createFromParcel(Parcel source) {
            return new LocalBeatInfo(source);
        }

        public LocalBeatInfo[] newArray(int size) {
            return new LocalBeatInfo[size];
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
