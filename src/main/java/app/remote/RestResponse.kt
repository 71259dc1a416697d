/*
 * Generic Gson-mapped envelope holding an error code, a message, a server time and a nullable
 * payload.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class RestResponse<T>(
    @SerializedName("err") var code: Int,
    @SerializedName("msg") var msg: String,
    @SerializedName("sTime") var timestamp: Long,
    @SerializedName("data") var data: T?
)
