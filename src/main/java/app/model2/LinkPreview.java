/*
 * Describes a link preview with a required url, an aspect ratio, a link, a title and a category,
 * passed between Android components as a Parcelable. The no-arg constructor goes through the mask
 * constructor, so a fresh instance has url "" and ratio 1.0 with the other fields null.
 * writeToParcel and LinkPreviewCreator handle the five fields in the same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkPreview implements Parcelable {
    public static final Creator<LinkPreview> CREATOR = new LinkPreviewCreator();
    private String category;
    private String link;
    private double ratio;
    private String title;
    private String url;

    public LinkPreview() {
        // 31 is 0x1F, setting all five mask bits, so every argument takes its default.
        this((String)null, 0.0D, (String)null, (String)null, (String)null, 31, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public LinkPreview(String url, double ratio, String link, String title, String category) {
        // Throws on a null url; the constructor and setUrl both keep url non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.ratio = ratio;
        this.link = link;
        this.title = title;
        this.category = category;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LinkPreview(String url, double ratio, String link, String title, String category, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 2 keeps everything but ratio, which becomes 1.0; mask 1 replaces url with
        // "" so the null check passes.
        this((mask & 1) != 0 ? "" : url,
                (mask & 2) != 0 ? 1.0D : ratio,
                (mask & 4) != 0 ? null : link,
                (mask & 8) != 0 ? null : title,
                (mask & 16) != 0 ? null : category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getLink() {
        return this.link;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        // Same non-null rule as the constructor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Order here is url, ratio, link, title, category; createFromParcel reads in exactly this
        // order.
        out.writeString(this.url);
        out.writeDouble(this.ratio);
        out.writeString(this.link);
        out.writeString(this.title);
        out.writeString(this.category);
    }

    public static final class LinkPreviewCreator implements Creator<LinkPreview> {
        @Override
        public final LinkPreview createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order; a null
            // url read back would make the constructor throw.
            LinkPreview linkPreview = new LinkPreview(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString());
            return linkPreview;
        }

        @Override
        public final LinkPreview[] newArray(int size) {
            return new LinkPreview[size];
        }
    }
}
