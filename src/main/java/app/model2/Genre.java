/*
 * Holds a genre's id, title and three image URLs as mutable fields that can be sent through an
 * Android Parcel. writeToParcel writes the five strings in field order, and Genre(Parcel) reads
 * them back in that same order, so the two must change together. The creator's createFromParcel
 * rebuilds a genre through that constructor. The no-argument constructor goes through the mask
 * constructor, which leaves every field null. isValid then reports a genre as valid once its id is
 * non-null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class Genre implements Validatable, Parcelable {

    private String id;
    private String title;
    private String thumb;
    private String bigThumb;
    private String noTextThumb;

    /**
     * Android finds this static field by the name CREATOR to rebuild Genre instances from a
     * Parcel.
     */
    public static final Genre.GenreCreator CREATOR = new Genre.GenreCreator((kotlin.jvm.internal.DefaultConstructorMarker) null);

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final String getBigThumb() {
        return this.bigThumb;
    }

    public final void setBigThumb(String bigThumb) {
        this.bigThumb = bigThumb;
    }

    public final String getNoTextThumb() {
        return this.noTextThumb;
    }

    public final void setNoTextThumb(String noTextThumb) {
        this.noTextThumb = noTextThumb;
    }

    @Override
    public boolean isValid() {
        // Only id is checked, so a valid genre may still have a null title or null thumbs.
        return this.id != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null dest throws here before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order id, title, thumb, bigThumb, noTextThumb must match the reads in
        // Genre(Parcel), or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.bigThumb);
        dest.writeString(this.noTextThumb);
    }

    public Genre(String id, String title, String thumb, String bigThumb, String noTextThumb) {
        super();
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.bigThumb = bigThumb;
        this.noTextThumb = noTextThumb;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Genre(String id, String title, String thumb, String bigThumb, String noTextThumb, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Every default is null, so a set bit nulls that field. For example, mask 24 (8 + 16)
        // keeps id, title and thumb and nulls bigThumb and noTextThumb.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : thumb,
                (mask & 8) != 0 ? null : bigThumb, (mask & 0x10) != 0 ? null : noTextThumb);
    }

    public Genre() {
        // 31 sets all five low bits (1 + 2 + 4 + 8 + 16), so every field starts null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public Genre(Parcel in) {
        // The fields start null here and are then overwritten from the parcel in write order.
        this();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "in");
        this.id = in.readString();
        this.title = in.readString();
        this.thumb = in.readString();
        this.bigThumb = in.readString();
        this.noTextThumb = in.readString();
    }

    public static final class GenreCreator implements Parcelable.Creator<Genre> {
        private GenreCreator() {
        }

        public GenreCreator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Genre createFromParcel(Parcel source) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            // This delegates to Genre(Parcel), so the read order is defined in one place only.
            return new Genre(source);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    }
}
