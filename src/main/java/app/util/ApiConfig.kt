/*
 * Groups unrelated static helpers in a companion object: bounds checks, byte comparison, hex
 * encoding and decoding, a GF(2^128) doubling step, Material shape helpers, network and operator
 * lookups, trace sections, range building and a null-aware comparison. The class itself implements
 * n9.l1_2 by returning an Int taken from a chained call. The helpers share no mutable state apart
 * from the two instance fields, and the hex tables are only read. beginTrace and endTrace must be
 * called in matching pairs on the same thread.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Trace
import android.telephony.TelephonyManager
import android.view.View
import androidx.core.view.ViewCompat
import app.util2.ia_2
import com.google.android.exoplayer2.util.Util
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment

class ApiConfig() : n9.l1_2 {

    /**
     * Converts the result of ia_2.b.zza().zzg() to Int and returns it boxed as Any.
     */
    override fun zza_6(): Any {
        return ia_2.b.zza().zzg().toInt()
    }

    /**
     * Discards its argument and delegates to the no-argument constructor.
     */
    constructor(i: Int) : this()

    companion object {

        // Indexed by a nibble value 0 to 15, so the index is the digit's value.
        @JvmField
        val HEX_DIGITS_LOWER = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        // Throws unless the range offset to offset + byteCount lies inside size.
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing the two values sets the sign bit if either is negative, so one test covers
            // both. Comparing size - offset with byteCount avoids the overflow that offset +
            // byteCount could cause. For example, size 10, offset 4 and byteCount 7 gives 6 < 7,
            // so it throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        // Does no bounds checking, so the caller must ensure both ranges fit or an index exception
        // is thrown. A byteCount of 0 returns true.
        @JvmStatic
        fun arrayRangeEquals(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        // Parses two characters per byte, accepting either case, so "0aFF" gives bytes 0x0A and
        // 0xFF. An empty string gives an empty array, and a non-hex pair throws
        // NumberFormatException.
        fun hexStringToBytes(hexString: String): ByteArray {
            if (hexString.length % 2 != 0) {
                throw IllegalArgumentException("Hex string has odd number of characters")
            }
            val byteArray = ByteArray(hexString.length / 2)
            for (i in hexString.indices step 2) {
                byteArray[i / 2] = hexString.substring(i, i + 2).toInt(16).toByte()
            }
            return byteArray
        }

        fun bytesToHexLower(bytes: ByteArray): String {
            val chars = CharArray(bytes.size * 2)
            var i = 0
            for (b in bytes) {
                // Masking with 0xFF drops sign extension, so byte -1 becomes 255 and encodes as
                // "ff" rather than indexing out of range.
                val v = b.toInt() and 0xFF
                chars[i++] = HEX_DIGITS_LOWER[v ushr 4]
                chars[i++] = HEX_DIGITS_LOWER[v and 0x0F]
            }
            return String(chars)
        }

        // Shifts the 16-byte block left by one bit and reduces with 0x87 when the top bit was set.
        fun multiplyByXInGf128(bytes: ByteArray): ByteArray {
            require(bytes.size == 16) { "value must be a block." }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte takes its own bits shifted left, and the loop then ORs in the top bit
                // of the following byte. For example, bytes[1] = 0x80 makes result[0] end in 1.
                // The last byte has no following byte.
                val ret = (bytes[i].toInt() shl 1).toByte()
                result[i] = ret
                if (i < 15) {
                    val nextBit = ((bytes[i + 1].toInt() shr 7) and 0x01).toByte()
                    result[i] = (result[i].toInt() or nextBit.toInt()).toByte()
                }
            }
            // bytes[0] is sign-extended, so shr 7 gives -1 when its top bit is set and 0
            // otherwise. The mask turns these into 0x87 or 0.
            val correction = ((bytes[0].toInt() shr 7) and 0x87).toByte()
            result[15] = (result[15].toInt() xor correction.toInt()).toByte()
            return result
        }

        @JvmField
        val INSTANCE = ApiConfig()

        @JvmField
        val HEX_DIGITS_UPPER = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        // Same encoding as bytesToHexLower but with uppercase digits, so byte 0x3C gives "3C".
        // toUByte performs the unsigned conversion.
        @JvmStatic
        fun bytesToHexUpper(bytes: ByteArray): String {
            val result = StringBuilder(bytes.size * 2)
            bytes.forEach { byte ->
                val value = byte.toUByte().toInt()
                result.append(HEX_DIGITS_UPPER[value ushr 4])
                result.append(HEX_DIGITS_UPPER[value and 0x0F])
            }
            return result.toString()
        }

        @JvmField
        var instance: ApiConfig? = null

        // Propagates the summed elevation of all parent views when the elevation overlay is enabled.
        fun applyParentScrollOffset(view: View, card: MaterialShapeDrawable) {
            if (card.isElevationOverlayEnabled) {
                var offsetY = 0f
                // Walks every ancestor up to the first parent that is not a View, such as the view
                // root.
                var parent = view.parent
                while (parent is View) {
                    offsetY += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }

                // The drawable updates only when the total changed, so repeated calls with the same
                // layout do nothing.
                card.parentAbsoluteElevation = offsetY
            }
        }

        // Returns a new treatment instance on each call.
        fun createStrategy(i: Int): CornerTreatment {
            return when (i) {
                // Any value other than 1 falls back to a rounded corner.
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun getConnectionType(context: Context?): String {
            var networkInfo: NetworkInfo? = null
            // A null context makes the cast throw, and other lookup failures also throw. Both are
            // caught, leaving networkInfo null so the result is "0".
            try {
                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                networkInfo = connectivityManager.activeNetworkInfo
            } catch (e: Exception) {
            }

            // Returns "0" when there is no active or connected network, "wifi" for Wi-Fi, and a
            // generation label for mobile. Unknown mobile subtypes give "xG" and other transports
            // give "?".
            return if (networkInfo == null || !networkInfo.isConnected) "0"
            else if (networkInfo.type == ConnectivityManager.TYPE_WIFI) "wifi"
            else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"

                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"

                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "xG"
                }
            } else "?"
        }

        @JvmStatic
        fun getConnectionName(context: Context): String {
            // Returns "?" only when the service is unavailable. Otherwise it returns the operator
            // name, which may be empty.
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (manager != null) {
                return manager.networkOperatorName
            }
            return "?"
        }

        fun beginTrace(sectionName: String) {
            // Both trace methods use the same SDK check, so a begin and its end are skipped
            // together and stay balanced.
            if (Util.SDK_INT >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        fun endTrace() {
            if (Util.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        fun rangeUntil(i: Int, i2: Int): IntRange {
            // When i2 is Int.MIN_VALUE, i2 - 1 would wrap to Int.MAX_VALUE, so an empty range is
            // returned instead. Otherwise rangeUntil(2, 5) gives 2..4.
            return if (i2 <= Int.MIN_VALUE) IntRange.EMPTY else i..i2 - 1
        }

        fun withStep(a: IntProgression, i: Int): IntProgression {
            require(i > 0) { "Step must be positive, was: $i." }
            val first = a.first
            val last = a.last
            // Keeps the direction of the original progression. For example, 10 downTo 1 with step
            // 3 becomes 10, 7, 4, 1, while 1..10 with step 4 becomes 1, 5, 9, since
            // fromClosedRange recomputes the last value.
            val step = if (a.step <= 0) -i else i
            return IntProgression.fromClosedRange(first, last, step)
        }

        fun clampToUnit(value: Float): Float {
            // NaN fails both comparisons and is returned unchanged.
            return if (value < 0) 0f else if (value > 1) 1f else value
        }

        // Orders null before any value. The same reference, including two nulls, gives 0. Values
        // of unrelated types throw ClassCastException from the unchecked cast.
        fun compareNullable(comparable: Comparable<*>?, comparable1: Comparable<*>?): Int {
            if (comparable === comparable1) return 0
            if (comparable == null) return -1
            if (comparable1 == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (comparable as Comparable<Any>).compareTo(comparable1)
        }
    }

}
