package app.model2

import android.net.Uri
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

/**
 * 앱 오픈 경로, 세션, 설치 소스 등 앱 오픈 정보를 가지고 있는 클래스
 */
class AppOpenInfo {
    /** 앱을 오픈하게 된 타입 */
    @SerializedName("open_type")
    var openType: String = ""

    /** 앱을 오픈하게 된 부가 정보 (URI) */
    @SerializedName("open_meta")
    var openMeta: String = ""

    /** 앱을 각 단계별로 구분하기 위한 아이디 (GUID-ms) */
    @SerializedName("session_id")
    var sessionId: String = ""

    /** 사용자의 애플리케이션 첫 설치 소스 */
    @SerializedName("install_source")
    var installSource: String = ""

    /** 사용자의 애플리케이션 첫 설치 캠페인 정보 */
    @SerializedName("install_campaign")
    var installCampaign: String = ""

    /** 사용자의 애플리케이션 첫 설치 이전이라고 생각할수 있는 오픈 시간 */
    @SerializedName("first_open_time")
    var firstOpenTime: String = ""

    /** 사용자의 애플리케이션 첫 설치 이전이라고 생각할수 있는 오픈 타입 */
    @SerializedName("first_open_type")
    var firstOpenType: String = ""

    /** 사용자의 애플리케이션 첫 설치 이전이라고 생각할수 있는 오픈 정보 */
    @SerializedName("first_open_meta")
    var firstOpenMeta: String = ""

    /** 사용자의 고객의 정보가 설치 이전에 있었는지의 유무 */
    @SerializedName("before_install_source")
    var beforeInstallSource: Int = -1

    /** 사용자의 푸시 알람 상태 */
    @SerializedName("noti_status")
    var notiStatus: Int = -1

    @SerializedName("user_attribution")
    var userAttribution: String = ""

    /**
     * The value -1 means updateBeforeInstallSource has not run yet. After it runs, the value is 0
     * or 1.
     */
    fun isBeforeInstallSourceMissing(): Boolean {
        return beforeInstallSource < 0
    }

    /**
     * Empty strings and negative numbers are passed as null, and JSONObject.put with null removes
     * the key, so unset fields are left out of the JSON. userAttribution is never written here.
     */
    fun toJsonString(): String {
        val root = JSONObject()
        root.put("open_type", if (openType.isNotEmpty()) openType else null)
        root.put("open_meta", if (openMeta.isNotEmpty()) openMeta else null)

        val uri = Uri.parse(openMeta)
        val pid = uri.getQueryParameter("pid")
        root.put("pid", if (pid != null && !pid.isBlank()) pid else null)

        root.put("session_id", if (sessionId.isNotEmpty()) sessionId else null)
        root.put("install_source", if (installSource.isNotEmpty()) installSource else null)
        root.put("install_campaign", if (installCampaign.isNotEmpty()) installCampaign else null)
        root.put("first_open_time", if (firstOpenTime.isNotEmpty()) firstOpenTime else null)
        root.put("first_open_type", if (firstOpenType.isNotEmpty()) firstOpenType else null)
        root.put("first_open_meta", if (firstOpenMeta.isNotEmpty()) firstOpenMeta else null)
        root.put("before_install_source", if (beforeInstallSource >= 0) beforeInstallSource else null)
        root.put("noti_status", if (notiStatus >= 0) notiStatus else null)
        // This is taken at serialization time, so every call gets a fresh value.
        root.put("client_timestamp", System.currentTimeMillis())

        return root.toString()
    }

    /**
     * Call this after updateOpenSource, because true copies the current open type and meta. It
     * also stamps the device-local time and sets 0. False sets 1 and leaves the first-open fields
     * as they were.
     */
    fun updateBeforeInstallSource(value: Boolean) {
        if (value == true) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            firstOpenTime = sdf.format(Date())
            firstOpenType = openType
            firstOpenMeta = openMeta
            beforeInstallSource = 0
        } else
            beforeInstallSource = 1
    }

    fun updateInstallSource(source: String, campaign: String? = null) {
        installSource = source

        // A null campaign keeps the previously stored campaign.
        if (campaign != null) {
            installCampaign = campaign
        }
    }

    fun updateNotificationStatus(enabled: Boolean, hasPrivilege: Boolean) {
        // 0 means disabled, 1 means enabled with privilege, and 2 means enabled without it.
        notiStatus = when (enabled) {
            true -> if (hasPrivilege) 1 else 2
            else -> 0
        }
    }

    /**
     * Omitting meta clears any earlier meta.
     */
    fun updateOpenSource(type: String, meta: String = "") {
        openType = type
        openMeta = meta
    }

    /**
     * 새로이 생성된 세션아이디를 사용합니다.
     */
    fun updateSessionId() {
        val uuid = UUID.randomUUID().toString()
        val milliSec = System.currentTimeMillis()
        // For example, a random UUID plus "-1700000000000". The milliseconds are the last
        // hyphen-separated part.
        sessionId = "$uuid-$milliSec"
    }

    fun updateUserAttribution(userAttribution: String) {
        this.userAttribution = userAttribution
    }
}
