/*
 * Holds one artist's profile data (id, name, image strings, follow and bookmark flags, counts and
 * an optional spotlight Beat) as a mutable object that Android can pass between components through
 * a Parcel. writeToParcel writes the nine fields in a fixed order, and ArtistCreator reads them
 * back in that same order into the nine-argument constructor, so the two must change together. The
 * no-argument constructor goes through the mask constructor with every bit set, which leaves all
 * fields null, false or zero. isValid then reports false until an artistId is set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Artist implements Validatable, Parcelable {
    /**
     * Android rebuilds Artist objects from a Parcel through this static CREATOR field, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Artist> CREATOR = new ArtistCreator();
    private String artistId;
    private String avatar;
    private long follows;
    private String imgThumbnail;
    private boolean isBookmarked;
    private boolean isFollow;
    private String name;
    private int numOfBeat;
    private Beat spotlight;

    public static final class ArtistCreator implements Parcelable.Creator<Artist> {
        public Artist createFromParcel(Parcel p) {
            Intrinsics.checkNotNullParameter(p, "parcel");
            // Java evaluates arguments left to right, so the reads run in the order artistId,
            // name, avatar, imgThumbnail, isFollow, isBookmarked, follows, numOfBeat, spotlight,
            // which matches writeToParcel. Each flag comes back true for any nonzero int.
            return new Artist(p.readString(), p.readString(), p.readString(), p.readString(), p.readInt() != 0, p.readInt() != 0, p.readLong(), p.readInt(), (Beat) p.readParcelable(Artist.class.getClassLoader()));
        }

        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    }

    public Artist() {
        // 511 is binary 111111111, one bit for each of the nine parameters, so every field takes
        // its default.
        this((String) null, (String) null, (String) null, (String) null, false, false, 0, 0, (Beat) null, 511, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    public final String getArtistId() {
        return this.artistId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final long getFollows() {
        return this.follows;
    }

    public final String getImgThumbnail() {
        return this.imgThumbnail;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumOfBeat() {
        return this.numOfBeat;
    }

    public final Beat getSpotlight() {
        return this.spotlight;
    }

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final boolean isFollow() {
        return this.isFollow;
    }

    public boolean isValid() {
        // Only the id is checked, so an artist with a null name or no images still counts as
        // valid.
        return this.artistId != null;
    }

    public final void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public final void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public final void setFollows(long follows) {
        this.follows = follows;
    }

    public final void setImgThumbnail(String imgThumbnail) {
        this.imgThumbnail = imgThumbnail;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNumOfBeat(int numOfBeat) {
        this.numOfBeat = numOfBeat;
    }

    public final void setSpotlight(Beat beat) {
        this.spotlight = beat;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.artistId);
        parcel.writeString(this.name);
        parcel.writeString(this.avatar);
        parcel.writeString(this.imgThumbnail);
        // Flags are stored as 1 or 0 because createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(this.isFollow ? 1 : 0);
        parcel.writeInt(this.isBookmarked ? 1 : 0);
        parcel.writeLong(this.follows);
        parcel.writeInt(this.numOfBeat);
        // writeParcelable also accepts a null spotlight, and readParcelable restores it as null.
        parcel.writeParcelable(this.spotlight, flags);
    }

    public Artist(String artistId, String name, String avatar, String imgThumbnail, boolean isFollow, boolean isBookmarked, long follows, int numOfBeat, Beat spotlight) {
        this.artistId = artistId;
        this.name = name;
        this.avatar = avatar;
        this.imgThumbnail = imgThumbnail;
        this.isFollow = isFollow;
        this.isBookmarked = isBookmarked;
        this.follows = follows;
        this.numOfBeat = numOfBeat;
        this.spotlight = spotlight;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Artist(String artistId, String name, String avatar, String imgThumbnail, boolean isFollow, boolean isBookmarked, long follows, int numOfBeat, Beat spotlight, int mask, DefaultConstructorMarker marker) {
        // Bit n, counted from 1, picks the nth parameter. For example, mask 3 nulls artistId and
        // name and keeps the other seven arguments. The marker parameter is never read.
        this((mask & 1) != 0 ? null : artistId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : avatar, (mask & 8) != 0 ? null : imgThumbnail, (mask & 16) != 0 ? false : isFollow, (mask & 32) != 0 ? false : isBookmarked, (mask & 64) != 0 ? 0 : follows, (mask & 128) != 0 ? 0 : numOfBeat, (mask & 256) != 0 ? null : spotlight);
    }
}
