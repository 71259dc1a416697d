package app.model2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 히트 데이터 클래스
 *
 */
@Parcelize
data class HeatModel (
    /** 위치 id */
    @SerializedName("loc") var loc: String? = null,
    /** 히트수 */
    @SerializedName("count") var count: Int = 0
) : Parcelable
