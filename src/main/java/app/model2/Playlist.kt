package app.model2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.model.list.PagedList

/**
 * 플레이리스트 데이터 클래스
 */
@Parcelize
data class Playlist (
    /** 플레이리스트 아이디 */
    @SerializedName("playlistId") var playlistId: String? = null,
    /** 플레이리스트 타이틀 */
    @SerializedName("title") var title: String? = null,
    /** 플레이리스트 설명 */
    @SerializedName("description") var description: String? = null,
    /** 플레이리스트 공유 URL */
    @SerializedName("shareURL") var shareUrl: String? = null,

    /** 플레이리스트 파일 포함 */
    @SerializedName("records") var records: PagedList<KaraokeRecord>? = null,

    @SerializedName("type") var type: Int = 0
) : Validatable, Parcelable {

    /**
     * Only playlistId is required. Title, records and the other fields may still be null.
     */
    override fun isValid(): Boolean {
        return playlistId != null
    }
}
