package app.model2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 위치 데이터 클래스
 *
 */
@Parcelize
data class LocationModel (
    /** 줌레벨 */
    @SerializedName("zoom") var zoom: Int = 0,
    /** 이름 */
    @SerializedName("name") var name: String? = null,
    /** location id */
    @SerializedName("location") var location: String? = null
) : Parcelable
