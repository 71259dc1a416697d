/*
 * Holds an id, title, thumbnail and validity flag and carries them between Android components as a
 * Parcelable. writeToParcel emits the three strings and then the flag as an int, and
 * ThumbnailItemCreator reads them back in that order into the four-argument constructor.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 带缩略图的标题
 */
public final class ThumbnailItem implements Parcelable {

    private String id;
    private String title;
    private String thumbnail;
    private boolean isValid;

    public ThumbnailItem() {
        // A default item has null strings yet starts marked valid.
        this(null, null, null, true);
    }

    public ThumbnailItem(String id, String title, String thumbnail, boolean isValid) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.isValid = isValid;
    }

    // Parcelable

    public static final class ThumbnailItemCreator implements Parcelable.Creator<ThumbnailItem> {
        @Override
        public ThumbnailItem createFromParcel(Parcel parcel) {

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates these arguments left to right, so the reads take id, title, thumbnail
            // and the flag in the order writeToParcel wrote them; any nonzero int counts as true.
            return new ThumbnailItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public ThumbnailItem[] newArray(int size) {
            return new ThumbnailItem[size];
        }
    }

    /**
     * Android finds this public static CREATOR field to rebuild items from a parcel.
     */
    public static final Creator<ThumbnailItem> CREATOR = new ThumbnailItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return id;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isValid() {
        return isValid;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
        out.writeString(thumbnail);
        // The flag goes out as 1 or 0.
        out.writeInt(isValid ? 1 : 0);
    }
}
