package app.model2

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Defines map configuration settings.
 * @param minZoom Minimum zoom level for the map view.
 * @param maxZoom Maximum zoom level for the map view.
 * @param defaultZoom Default zoom level for the map view.
 * @param locations List of locations displayed on the map.
 */
data class MapConfig (
    @field:SerializedName("minZoom") var minZoom: Int? = null,
    @field:SerializedName("maxZoom") var maxZoom: Int? = null,
    @field:SerializedName("defaultZoom") var defaultZoom: Int? = null,
    @field:SerializedName("locations") var locations: List<LocationModel> = listOf()
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order is presence flag then value for each zoom, then the list size then each
     * location, and createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dst: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val minZoom = minZoom
        if (minZoom == null) {
            dst.writeInt(0)
        } else {
            dst.writeInt(1)
            dst.writeInt(minZoom)
        }
        val maxZoom = maxZoom
        if (maxZoom == null) {
            dst.writeInt(0)
        } else {
            dst.writeInt(1)
            dst.writeInt(maxZoom)
        }
        val defaultZoom = defaultZoom
        if (defaultZoom == null) {
            dst.writeInt(0)
        } else {
            dst.writeInt(1)
            dst.writeInt(defaultZoom)
        }
        val locations = locations
        // The count goes first so the reader knows how many locations follow. An empty list writes
        // only a 0.
        dst.writeInt(locations.size)
        for (v in locations) {
            v.writeToParcel(dst, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapConfig> = object : Parcelable.Creator<MapConfig> {
            override fun createFromParcel(parcel: Parcel): MapConfig {
                // A 0 flag means null and no value follows. Any other flag means the next int is
                // the value.
                val minZoom = if (parcel.readInt() == 0) null else parcel.readInt()
                val maxZoom = if (parcel.readInt() == 0) null else parcel.readInt()
                val defaultZoom = if (parcel.readInt() == 0) null else parcel.readInt()
                val size = parcel.readInt()
                val locations = ArrayList<LocationModel>(size)
                var i = 0
                // Reads exactly size entries, so a size of zero gives an empty list.
                while (i != size) {
                    locations.add(parcelableCreator<LocationModel>().createFromParcel(parcel))
                    i++
                }
                return MapConfig(
                    minZoom = minZoom,
                    maxZoom = maxZoom,
                    defaultZoom = defaultZoom,
                    locations = locations
                )
            }

            override fun newArray(size: Int): Array<MapConfig?> = arrayOfNulls(size)
        }
    }
}
