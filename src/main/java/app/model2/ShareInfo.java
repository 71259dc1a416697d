/*
 * Holds a title, an image thumbnail, a deep link and a tracking id for sharing, and carries them
 * across an Android Parcel. writeToParcel and ShareInfoCreator write and read the four strings in
 * one fixed order: title, imgThumb, deepLink, trackingId. sameOther compares all four fields
 * without failing on nulls. equals is not overridden, so comparing contents needs sameOther.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareInfo implements Parcelable {

    private String title;
    private String imgThumb;

    private String deepLink;
    private String trackingId;

    public static final Parcelable.Creator<ShareInfo> CREATOR = new ShareInfo.ShareInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getImgThumb() {
        return this.imgThumb;
    }

    public final void setImgThumb(String imgThumb) {
        this.imgThumb = imgThumb;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public final String getTrackingId() {
        return this.trackingId;
    }

    public final void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel throws here before any field is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.imgThumb);
        out.writeString(this.deepLink);
        out.writeString(this.trackingId);
    }

    public final boolean sameOther(ShareInfo other) {
        // A null other throws instead of returning false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        // same stays false unless all four nested checks pass. areEqual counts two nulls as equal,
        // so two ShareInfo() instances match. For example, equal titles but imgThumb null versus
        // "x" stops at the second check and returns false.
        boolean same = false;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.imgThumb, other.imgThumb)) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.deepLink, other.deepLink)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.trackingId, other.trackingId)) {
                        same = true;
                    }
                }
            }
        }

        return same;
    }

    public ShareInfo(String title, String imgThumb, String deepLink, String trackingId) {
        super();
        this.title = title;
        this.imgThumb = imgThumb;
        this.deepLink = deepLink;
        this.trackingId = trackingId;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ShareInfo(String title, String imgThumb, String deepLink, String trackingId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Every default is null, and mask 15 nulls all four fields.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : imgThumb, (mask & 4) != 0 ? null : deepLink,
                (mask & 8) != 0 ? null : trackingId);
    }

    public ShareInfo() {
        this((String)null, (String)null, (String)null, (String)null, 15, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public static final class ShareInfoCreator implements android.os.Parcelable.Creator<ShareInfo> {
        @Override
        public final ShareInfo createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads the strings in the order writeToParcel wrote
            // them.
            return new ShareInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    }
}
