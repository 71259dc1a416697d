/*
 * Holds a media identifier, a thumbnail reference and a title, and passes them through Android
 * Parcels. writeToParcel writes mediaId, title and imgThumbnail in that order. The Parcel
 * constructor, reached through Creator.createFromParcel, reads them back in the same order. The
 * order in which the fields are declared plays no part. isValid accepts any instance whose mediaId
 * is not null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem2 implements Parcelable, Validatable {
    /**
     * Creator's only public constructor takes a marker argument and ignores it, so null is passed
     * here just to reach the private no-argument constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    private String mediaId;
    private String imgThumbnail;
    private String title;

    public final String getMediaId() {
        return this.mediaId;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final String getImgThumbnail() {
        return this.imgThumbnail;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public MediaItem2(String mediaId, String title, String imgThumbnail) {
        this.mediaId = mediaId;
        this.title = title;
        this.imgThumbnail = imgThumbnail;
    }

    /**
     * Bit 1 nulls mediaId, bit 2 title and bit 4 imgThumbnail, so 7 sets all three to null.
     */
    public MediaItem2(String mediaId, String title, String imgThumbnail, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? null : mediaId,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : imgThumbnail);
    }

    public MediaItem2() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean isValid() {
        return (this.mediaId != null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.mediaId);
        parcel.writeString(this.title);
        parcel.writeString(this.imgThumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MediaItem2(Parcel parcel) {
        // The fields are first set to null through the mask constructor and then overwritten by
        // the three reads below, which follow the order used in writeToParcel.
        this(null, null, null, 7, null);
        Intrinsics.checkNotNullParameter(parcel, "in");

        this.mediaId = parcel.readString();
        this.title = parcel.readString();
        this.imgThumbnail = parcel.readString();
    }

    public static final class Creator implements Parcelable.Creator<MediaItem2> {
        @Override
        public MediaItem2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MediaItem2(parcel);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }

        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
