/*
 * An immutable pair of an id and an image URL, with the URL read from the JSON key "result".
 */
package section;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ZmcImage {
    @SerializedName("zmcId")
    private final String zmcId;
    @SerializedName("result")
    private final String imgUrl;

    public ZmcImage(String zmcId, String imgUrl) {
        // Passing null for either argument throws NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(zmcId, "zmcId");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.zmcId = zmcId;
        this.imgUrl = imgUrl;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getZmcId() {
        return this.zmcId;
    }
}
