/*
 * Describes a share target with an id, a numeric type, an image, a name and a share URL, mapped
 * from JSON by Gson and sent through Android Parcels. type is a nullable Integer, so it goes
 * through writeValue and readValue, which store a type tag along with the value. The other four
 * fields are plain strings. ShareTarget(Parcel) must read in the order writeToParcel writes, and
 * CREATOR delegates to that constructor.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareTarget implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("shareURL")
    private String shareUrl;

    public static final ShareTarget.ShareTargetCreator CREATOR = new ShareTarget.ShareTargetCreator((kotlin.jvm.internal.DefaultConstructorMarker) null);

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

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        // writeValue can write a null type, which writeInt could not.
        parcel.writeValue(this.type);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        parcel.writeString(this.shareUrl);
    }

    /**
     * This leaves every field null. The Parcel constructor starts from here.
     */
    public ShareTarget() {
    }

    public ShareTarget(Parcel parcel) {
        // The fields start null and are then filled in write order.
        this();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.id = parcel.readString();
        Object type = parcel.readValue(Integer.TYPE.getClassLoader());
        // Any value that is not an Integer, including null, leaves type null instead of throwing
        // on a cast.
        this.type = type instanceof Integer ? (Integer) type : null;
        this.image = parcel.readString();
        this.name = parcel.readString();
        this.shareUrl = parcel.readString();
    }

    public static final class ShareTargetCreator implements Parcelable.Creator<ShareTarget> {
        private ShareTargetCreator() {
        }

        public ShareTargetCreator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ShareTarget createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This delegates to ShareTarget(Parcel), so the read order lives in one place.
            return new ShareTarget(parcel);
        }

        @Override
        public ShareTarget[] newArray(int size) {
            return new ShareTarget[size];
        }
    }
}
