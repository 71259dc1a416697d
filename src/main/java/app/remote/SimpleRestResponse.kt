/*
 * Gson-mapped response with only an error code ("err") and a message ("msg").
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class SimpleRestResponse(
    @SerializedName("err") var code: Int,
    @SerializedName("msg") var msg: String
)
