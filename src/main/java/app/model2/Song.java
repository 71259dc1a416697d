/*
 * Models a song entry with its counts, flags, featured beat, tags and short lyric, and passes it
 * between Android components as a Parcelable. Song(Parcel) and writeToParcel handle the fields in
 * the same fixed sequence, and SongCreator rebuilds instances through that constructor. SongDetail
 * appends its own fields after shortLyric, so changing the order here also shifts what the
 * subclass reads. isValid treats a song as usable only once mediaId is set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.error.ParcelUtils;

/**
 * 音乐实体
 */
public class Song implements Parcelable, Validatable {

    private String mediaId;

    private String title;

    private String imgThumbnail;

    private String artists;

    private String beatTextTypes;

    private String beatColorTypes;

    private int attribute;// 音乐属性

    private int numOfSing;// 已演唱的次数

    private int numOfBeat;

    private int numOfRecord;// 录音数量

    private boolean isBookmarked;// 已收藏

    private int trending;// 热度

    private Beat featuredBeat;// 精选伴奏

    private boolean hasDuet;

    private ArrayList<Badge> tags;// 标签

    private String shortLyric;// 精简歌词

    /**
     * tags is checked at entry and a null value raises an exception; every other reference
     * argument may be null.
     */
    public Song(String mediaId, String title, String imgThumbnail,
            String artists, String beatTextTypes, String beatColorTypes,
            int attribute, int numOfSing, int numOfBeat, int numOfRecord,
            boolean isBookmarked, int trending, Beat featuredBeat,
            boolean hasDuet, ArrayList<Badge> tags, String shortLyric) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
        this.mediaId = mediaId;
        this.title = title;
        this.imgThumbnail = imgThumbnail;
        this.artists = artists;
        this.beatTextTypes = beatTextTypes;
        this.beatColorTypes = beatColorTypes;
        this.attribute = attribute;
        this.numOfSing = numOfSing;
        this.numOfBeat = numOfBeat;
        this.numOfRecord = numOfRecord;
        this.isBookmarked = isBookmarked;
        this.trending = trending;
        this.featuredBeat = featuredBeat;
        this.hasDuet = hasDuet;
        this.tags = tags;
        this.shortLyric = shortLyric;
    }

    /**
     * Defaults leave every string and the featured beat null, counts at zero, trending at 2 and
     * tags as a fresh empty list, so a Song built here starts with a non-null tags list.
     */
    public Song() {
        this(null, null, null, null, null, null, 0, 0, 0, 0,
                false, 2, null, false, new ArrayList<>(), null);
    }

    @Override
    public boolean isValid() {
        // Only mediaId decides validity; a song from the no-argument constructor reports false
        // even after a title is set.
        return mediaId != null;
    }

    // Parcelable

    public Song(Parcel in) {
        // Runs the default constructor first and then overwrites each field from the parcel, so
        // the empty tags list made there is replaced by the list read below.
        this();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");
        mediaId = in.readString();
        title = in.readString();
        imgThumbnail = in.readString();
        artists = in.readString();
        beatTextTypes = in.readString();
        beatColorTypes = in.readString();
        attribute = in.readInt();
        numOfSing = in.readInt();
        numOfBeat = in.readInt();
        numOfRecord = in.readInt();
        // Booleans travel as ints: writeToParcel sends 1 for true and 0 for false, and only 1
        // reads back as true.
        isBookmarked = in.readInt() == 1;
        trending = in.readInt();
        // Beat's class loader resolves the featured beat; a null written by writeParcelable reads
        // back as null.
        featuredBeat = in.readParcelable(Beat.class.getClassLoader());
        hasDuet = in.readInt() == 1;
        // tags is read after hasDuet and before shortLyric, matching the write order, and both
        // directions use ParcelUtils so the list encoding stays paired.
        tags = ParcelUtils.readParcelableList(in);
        shortLyric = in.readString();
    }

    public static final class SongCreator implements Creator<Song> {

        private SongCreator() {
        }

        @Override
        public Song createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Song(parcel);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild Song objects from a
     * parcel.
     */
    public static final SongCreator CREATOR = new SongCreator();

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public final String getArtists() {
        return this.artists;
    }

    public final int getAttribute() {
        return this.attribute;
    }

    public final String getBeatColorTypes() {
        return this.beatColorTypes;
    }

    public final String getBeatTextTypes() {
        return this.beatTextTypes;
    }

    public final Beat getFeaturedBeat() {
        return this.featuredBeat;
    }

    public final boolean getHasDuet() {
        return this.hasDuet;
    }

    public final String getImgThumbnail() {
        return this.imgThumbnail;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final int getNumOfBeat() {
        return this.numOfBeat;
    }

    public final int getNumOfRecord() {
        return this.numOfRecord;
    }

    public final int getNumOfSing() {
        return this.numOfSing;
    }

    public final String getShortLyric() {
        return this.shortLyric;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes badges changes this song.
     */
    public final ArrayList<Badge> getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTrending() {
        return this.trending;
    }

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final void setArtists(String artists) {
        this.artists = artists;
    }

    public final void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public final void setBeatColorTypes(String beatColorTypes) {
        this.beatColorTypes = beatColorTypes;
    }

    public final void setBeatTextTypes(String beatTextTypes) {
        this.beatTextTypes = beatTextTypes;
    }

    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public final void setFeaturedBeat(Beat beat) {
        this.featuredBeat = beat;
    }

    public final void setHasDuet(boolean hasDuet) {
        this.hasDuet = hasDuet;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setNumOfBeat(int numOfBeat) {
        this.numOfBeat = numOfBeat;
    }

    public final void setNumOfRecord(int numOfRecord) {
        this.numOfRecord = numOfRecord;
    }

    public final void setNumOfSing(int numOfSing) {
        this.numOfSing = numOfSing;
    }

    public final void setShortLyric(String shortLyric) {
        this.shortLyric = shortLyric;
    }

    public final void setTags(ArrayList<Badge> tags) {
        // A null value is rejected here, so tags stays non-null after any set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTrending(int trending) {
        this.trending = trending;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must stay identical to Song(Parcel): moving trending before numOfRecord,
        // for example, would make each reader take the other's int.
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(imgThumbnail);
        dest.writeString(artists);
        dest.writeString(beatTextTypes);
        dest.writeString(beatColorTypes);
        dest.writeInt(attribute);
        dest.writeInt(numOfSing);
        dest.writeInt(numOfBeat);
        dest.writeInt(numOfRecord);
        dest.writeInt(isBookmarked ? 1 : 0);
        dest.writeInt(trending);
        dest.writeParcelable(featuredBeat, flags);
        dest.writeInt(hasDuet ? 1 : 0);
        ParcelUtils.writeParcelableList(flags, dest, tags);
        dest.writeString(shortLyric);
    }
}
