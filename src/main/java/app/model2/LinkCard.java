/*
 * Carries a deep link, a text and a thumbnail URL, with JSON names mapped by Gson SerializedName
 * annotations, and can be sent through an Android Parcel. writeToParcel writes the three strings
 * in declaration order. LinkCardCreator reads them back in that order directly into the
 * three-argument constructor, so both sides must change together. The no-argument constructor
 * builds a card whose fields are all null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkCard implements Parcelable {

    @SerializedName("deepLink")
    private String deepLink;
    @SerializedName("text")
    private String text;
    @SerializedName("imgThumb")
    private String imgThumb;

    public static final Parcelable.Creator<LinkCard> CREATOR = new LinkCard.LinkCardCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getImgThumb() {
        return this.imgThumb;
    }

    public final void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel throws here before any field is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.deepLink);
        out.writeString(this.text);
        out.writeString(this.imgThumb);
    }

    public LinkCard(String deepLink, String text, String imgThumb) {
        super();
        this.deepLink = deepLink;
        this.text = text;
        this.imgThumb = imgThumb;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public LinkCard(String deepLink, String text, String imgThumb, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Every default is null. Mask 7 sets bits 1, 2 and 4, so all three fields become null.
        this((mask & 1) != 0 ? null : deepLink, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : imgThumb);
    }

    public LinkCard() {
        this((String)null, (String)null, (String)null, 7, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public static final class LinkCardCreator implements android.os.Parcelable.Creator<LinkCard> {
        @Override
        public final LinkCard createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill deepLink, text and
            // imgThumb in the order writeToParcel wrote them.
            return new LinkCard(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LinkCard[] newArray(int size) {
            return new LinkCard[size];
        }
    }
}
