/*
 * Extends Song with beats, similar items, genre, share address and description, and parcels them
 * after all of Song's fields. Both directions run Song's code first, through Song(Parcel) and
 * super.writeToParcel, then handle the five extra fields in one shared order. SongDetailCreator
 * reads through that same constructor.
 */
package app.model2;

import android.os.Parcel;

import java.util.ArrayList;

import app.error.ParcelUtils;

/**
 * 音乐详情
 */
public final class SongDetail extends Song {

    private ArrayList<Beat> beatList;// 伴奏列表

    private ArrayList<MediaItem2> similarList;// 相似歌曲列表

    private String genre;// 流派

    private String shareUrl;// 分享地址

    private String shortDesc;// 描述

    /**
     * Implicitly runs Song(), so base defaults such as trending 2 and empty tags apply; both lists
     * start empty while genre, shareUrl and shortDesc stay null.
     */
    public SongDetail() {
        this.beatList = new ArrayList<>();
        this.similarList = new ArrayList<>();
    }

    // Parcelable
    public SongDetail(Parcel in) {
        // super(in) must come first: it consumes every Song field and leaves the parcel positioned
        // at beatList for the reads below.
        super(in);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");

        beatList = ParcelUtils.readParcelableList(in);
        similarList = ParcelUtils.readParcelableList(in);
        genre = in.readString();
        shareUrl = in.readString();
        shortDesc = in.readString();
    }

    public static final class SongDetailCreator implements Creator<SongDetail> {

        private SongDetailCreator() {
        }

        @Override
        public SongDetail createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SongDetail(parcel);
        }

        @Override
        public SongDetail[] newArray(int size) {
            return new SongDetail[size];
        }
    }

    /**
     * This CREATOR hides Song.CREATOR, so a parcel written by SongDetail needs this creator to
     * read the trailing lists and strings.
     */
    public static final SongDetailCreator CREATOR = new SongDetailCreator();

    public final ArrayList<Beat> getBeatList() {
        return this.beatList;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final String getShortDesc() {
        return this.shortDesc;
    }

    public final ArrayList<MediaItem2> getSimilarList() {
        return this.similarList;
    }

    public final void setBeatList(ArrayList<Beat> beatList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beatList, "<set-?>");
        this.beatList = beatList;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public final void setSimilarList(ArrayList<MediaItem2> similarList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(similarList, "<set-?>");
        this.similarList = similarList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // Base fields go out first so the layout matches SongDetail(Parcel): Song's sixteen
        // fields, then beatList, similarList, genre, shareUrl and shortDesc.
        super.writeToParcel(dest, flags);

        ParcelUtils.writeParcelableList(flags, dest, beatList);
        ParcelUtils.writeParcelableList(flags, dest, similarList);
        dest.writeString(genre);
        dest.writeString(shareUrl);
        dest.writeString(shortDesc);
    }
}
