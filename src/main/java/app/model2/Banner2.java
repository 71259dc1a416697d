/*
 * Holds a banner's identifier, two image references, a deep link, a highlight flag and an extra
 * string, and moves them through Android Parcels. writeToParcel emits the six fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order to call the six-argument
 * constructor, so the two sequences must change together. The mask constructor lets the
 * no-argument constructor build an empty instance, which isValid reports as invalid until a
 * bannerId is set.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Banner2 implements Validatable, Parcelable {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a Banner2 from a Parcel.
     */
    public static final Parcelable.Creator<Banner2> CREATOR = new Creator();
    private String bannerId;
    private String imgBanner;
    private String imgPopup;
    private String deepLink;
    private boolean isHighlight;
    private String extra;

    public final String getBannerId() {
        return this.bannerId;
    }

    public final void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public final String getImgBanner() {
        return this.imgBanner;
    }

    public final void setImgBanner(String imgBanner) {
        this.imgBanner = imgBanner;
    }

    public final String getImgPopup() {
        return this.imgPopup;
    }

    public final void setImgPopup(String imgPopup) {
        this.imgPopup = imgPopup;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public final boolean isHighlight() {
        return this.isHighlight;
    }

    public final void setHighlight(boolean isHighlight) {
        this.isHighlight = isHighlight;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public Banner2(String bannerId, String imgBanner, String imgPopup, String deepLink, boolean isHighlight, String extra) {
        this.bannerId = bannerId;
        this.imgBanner = imgBanner;
        this.imgPopup = imgPopup;
        this.deepLink = deepLink;
        this.isHighlight = isHighlight;
        this.extra = extra;
    }

    /**
     * Each set bit of mask replaces its argument with a default: bit 1 bannerId, 2 imgBanner, 4
     * imgPopup, 8 deepLink, 16 isHighlight (false) and 32 extra; arguments whose bit is clear pass
     * through unchanged, and the marker is not read.
     */
    public Banner2(String bannerId, String imgBanner, String imgPopup, String deepLink, boolean isHighlight, String extra, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? null : bannerId,
                (mask & 2) != 0 ? null : imgBanner,
                (mask & 4) != 0 ? null : imgPopup,
                (mask & 8) != 0 ? null : deepLink,
                (mask & 16) != 0 ? false : isHighlight,
                (mask & 32) != 0 ? null : extra);
    }

    public Banner2() {
        // 63 is 1+2+4+8+16+32, so all six bits are set and every field starts as null or false.
        this(null, null, null, null, false, null, 63, null);
    }

    @Override
    public boolean isValid() {
        // Only bannerId is checked, so the image, link and extra fields may all be null on a valid
        // banner.
        return (this.bannerId != null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bannerId);
        out.writeString(this.imgBanner);
        out.writeString(this.imgPopup);
        out.writeString(this.deepLink);
        // The flag is stored as the int 1 or 0, and createFromParcel turns it back into a boolean
        // with readInt() != 0.
        out.writeInt(this.isHighlight ? 1 : 0);
        out.writeString(this.extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Banner2> {
        @Override
        public final Banner2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads consume the values in
            // exactly the order writeToParcel wrote them.
            return new Banner2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final Banner2[] newArray(int size) {
            return new Banner2[size];
        }
    }
}
