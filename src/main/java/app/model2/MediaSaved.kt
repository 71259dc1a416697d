/*
 * This is a saved media item, mapped from JSON by Gson and made Parcelable, holding an id,
 * thumbnail, title, bookmark flag and share URL. writeToParcel and MediaSavedCreator must keep the
 * same field order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaSaved(

    @SerializedName("mediaId")
    var mediaId: String? = null,

    @SerializedName("imgThumbnail")
    var imgThumbnail: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("isBookmarked")
    var isBookmarked: Boolean = false,

    @SerializedName("shareURL")
    var shareUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaId)
        dest.writeString(imgThumbnail)
        dest.writeString(title)
        // The flag is written as 1 or 0, and the creator treats any nonzero Int as true.
        dest.writeInt(if (isBookmarked) 1 else 0)
        dest.writeString(shareUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaSaved> = MediaSavedCreator()
    }

    class MediaSavedCreator : Parcelable.Creator<MediaSaved> {
        override fun createFromParcel(source: Parcel): MediaSaved {
            // The arguments are read in the exact order writeToParcel wrote them, matching the
            // constructor's parameter order.
            return MediaSaved(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaSaved?> {
            return arrayOfNulls(size)
        }
    }
}
