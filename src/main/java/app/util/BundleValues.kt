package app.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts a value of any supported type under key. String comes before CharSequence and Bundle before
 * Parcelable, since each is also the later type; a null or unsupported value leaves the bundle as
 * it is.
 */
fun Bundle.putValue(key: String?, value: Any?) {
    when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Serializable -> putSerializable(key, value)
    }
}
