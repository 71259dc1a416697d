/*
 * Holds a banner's image URL and deep link, reports it valid only when both are present, and lets
 * Android pass it between components as a Parcel. writeToParcel writes the two strings in a fixed
 * order and BannerCreator reads them back in that same order, so a new field must be added at the
 * same position on both sides.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Banner4 implements Validatable, Parcelable {

    private String deepLink;

    private String imageUrl;

    public Banner4() {
        // Mask 3 sets bits 1 and 2, so both arguments take their default of null; the result fails
        // isValid until both setters are called.
        this(null, null, 3, null);
    }

    public Banner4(String imageUrl, String deepLink) {
        this.imageUrl = imageUrl;
        this.deepLink = deepLink;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Banner4(String imageUrl, String deepLink, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : imageUrl, (mask & 2) != 0 ? null : deepLink);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public boolean isValid() {
        // An empty string passes; only null fails.
        return this.imageUrl != null && this.deepLink != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.imageUrl);
        out.writeString(this.deepLink);
    }

    public static final class BannerCreator implements Parcelable.Creator<Banner4> {
        @Override
        public final Banner4 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first read yields imageUrl and the
            // second deepLink, matching the write order.
            return new Banner4(parcel.readString(), parcel.readString());
        }

        @Override
        public final Banner4[] newArray(int size) {
            return new Banner4[size];
        }
    }

    public static final Parcelable.Creator<Banner4> CREATOR = new BannerCreator();
}
