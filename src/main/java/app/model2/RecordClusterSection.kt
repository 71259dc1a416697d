/*
 * This is a Gson-mapped, Parcelable section of karaoke records for one location and geohash,
 * carrying a paged record list, a promote flag, and width and height values. Equality and hashing
 * use only location, geoHash, version and promote, so sections that differ only in records or size
 * compare equal. Parcel writes and reads follow one shared field order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.model.list.PagedList
import com.google.gson.annotations.SerializedName

data class RecordClusterSection(

    @SerializedName("loc")
    var location: String? = null,

    @SerializedName("geohash")
    var geoHash: String? = null,

    @SerializedName("version")
    var version: Long? = null,

    @SerializedName("records")
    var records: PagedList<KaraokeRecord>? = null,

    @SerializedName("promote")
    var promote: Boolean = false,

    var width: Int = 0,
    var height: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is RecordClusterSection && geoHash == other.geoHash && version == other.version && promote == other.promote && location == other.location
    }

    /**
     * The hash combines the same four fields as equals using the multiply-by-31 scheme, with nulls
     * contributing 0, so equal sections hash alike.
     */
    override fun hashCode(): Int {
        var result = location?.hashCode() ?: 0
        result = 31 * result + (geoHash?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + promote.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeString(geoHash)
        // A nullable Long is parcelled as a presence flag and then the value: null writes only 0,
        // while 42 writes 1 followed by 42. The creator reads the flag first to decide whether a
        // Long follows.
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(version!!)
        }
        // The records are nested as a Parcelable and read back using this class's class loader.
        dest.writeParcelable(records, flags)
        dest.writeInt(if (promote) 1 else 0)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordClusterSection> = RecordClusterSectionCreator()
    }

    class RecordClusterSectionCreator : Parcelable.Creator<RecordClusterSection> {
        override fun createFromParcel(source: Parcel): RecordClusterSection {
            return RecordClusterSection(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readParcelable<PagedList<KaraokeRecord>>(RecordClusterSection::class.java.classLoader),
                source.readInt() != 0,
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecordClusterSection?> {
            return arrayOfNulls(size)
        }
    }
}
