/*
 * Collects unrelated static helpers and a small instance side. The companion escapes bytes into a
 * C-style literal, copies a collection into an array following the Collection.toArray contracts,
 * encodes a nullable Boolean as one byte and back, blends colors, and closes a Closeable while
 * keeping a pending exception primary. An instance serves Glide as a transcoder from GifDrawable
 * to raw bytes and logs under a fixed tag, with each log call gated by canLog. INSTANCE and SHARED
 * are two separate instances.
 */
package common

import android.content.res.Resources
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import app.util2.ia_2
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.material.color.MaterialColors
import n9.l1_2
import n9.n1_2
import okio.ByteString
import java.io.Closeable
import java.util.Arrays

open class CommonUtils(): l1_2, ResourceTranscoder<GifDrawable, ByteArray> {

    constructor(variant: Int) : this()

    constructor(resources: Resources) : this()

    companion object {

        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val SHARED = CommonUtils()

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            val result = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                val c = bytes.getByte(i)
                when {
                    c == '\''.code.toByte() -> {
                        result.append("\\'")
                    }
                    c == '"'.code.toByte() -> {
                        result.append("\\\"")
                    }
                    c == '\\'.code.toByte() -> {
                        result.append("\\\\")
                    }
                    c >= 32 && c <= 126 -> {
                        result.append(c.toInt().toChar())
                    }
                    else -> when (c) {
                        '\b'.code.toByte() -> {
                            result.append("\\b")
                        }
                        '\n'.code.toByte() -> {
                            result.append("\\n")
                        }
                        '\r'.code.toByte() -> {
                            result.append("\\r")
                        }
                        '\t'.code.toByte() -> {
                            result.append("\\t")
                        }
                        11.toByte() -> {
                            result.append("\\v")
                        }
                        7.toByte() -> {
                            result.append("\\a")
                        }
                        12.toByte() -> {
                            result.append("\\f")
                        }
                        else -> {
                            // Octal escape for any other non-printable byte.
                            result.append('\\')
                            // Writes three octal digits from bits 7-6, 5-3 and 2-0 of the byte,
                            // each plus 48 ('0'). For example, 27 gives \033 and -1 (0xFF) gives
                            // \377, because the masks drop the sign-extended bits.
                            result.append((((c.toInt() ushr 6) and 0x3) + 48).toChar())
                            result.append((((c.toInt() ushr 3) and 0x7) + 48).toChar())
                            result.append(((c.toInt() and 0x7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return result.toString()
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val result = collection.size
            val array: Array<Any?>
            array = if (result != 0) {
                val iterator = collection.iterator()
                if (!iterator.hasNext()) {
                    EMPTY_ARRAY
                } else {
                    var result = arrayOfNulls<Any>(result)
                    var i = 0
                    while (true) {
                        result[i] = iterator.next()
                        i++
                        if (i >= result.size) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            // More elements arrived than size reported, so the array grows by
                            // about half, e.g. from 4 to (13 >>> 1) = 6. If that overflows to a
                            // value not above i, the length is capped at 2147483645, and a full
                            // array at that cap throws OutOfMemoryError.
                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ended early, so the array is trimmed to the i elements
                            // written.
                            result = Arrays.copyOf(result, i)
                            break
                        }
                    }
                    result
                }
            } else {
                EMPTY_ARRAY
            }
            return array
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                val dest = array
                if (dest.isNotEmpty()) dest[0] = null
                return dest
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                val dest2 = array
                if (dest2.isNotEmpty()) dest2[0] = null
                return dest2
            }
            var result = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i] = iterator.next()
                i++
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    val dest3 = result
                    if (dest3 === array) {
                        // Null-terminate when the caller's array was large enough.
                        dest3[i] = null
                        return dest3
                    }
                    // A grown or newly created array is trimmed to exactly i elements;
                    // Arrays.copyOf keeps its component type.
                    return Arrays.copyOf(result, i)
                }
            }
        }

        @JvmStatic
        fun booleanToByte(obj: Boolean?): Byte {
            // Uses a tri-state encoding that byteToBoolean reads back: true is 1, false is 0 and
            // null is -1.
            return obj?.let { if (it) 1.toByte() else 0.toByte() } ?: -1
        }

        @JvmStatic
        fun byteToBoolean(b: Byte): Boolean? {
            // 0 decodes to false, 1 to true, and every other byte, -1 included, to null.
            return when (b != 0.toByte()) {
                false -> false
                true -> when (b != 1.toByte()) {
                    false -> true
                    true -> null
                }
            }
        }

        @JvmStatic
        fun resolveColorAttr(view: View, attr: Int): Int {
            // MaterialColors.getColor throws when the theme lacks attr, naming the view's class in
            // its message.
            return MaterialColors.getColor(view.context, attr, view.javaClass.canonicalName)
        }

        @JvmStatic
        fun applyAlpha(alphaMod: Float, baseColor: Int, color: Int): Int {
            // Scales the color's own alpha by alphaMod and draws it over baseColor; e.g. alpha 255
            // with 0.5 rounds 127.5 to 128. An alphaMod outside 0..1 can give an alpha outside
            // 0..255, which setAlphaComponent rejects.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaMod)), baseColor)
        }

        @JvmStatic
        fun closeSuppressed(receiver: Closeable?, throwable: Throwable?) {
            if (receiver == null) {
                return
            }
            if (throwable == null) {
                receiver.close()
                return
            }
            try {
                receiver.close()
            } catch (closeException: Throwable) {
                throwable.addSuppressed(closeException)
            }
        }

    }


    override fun zza_6(): Any {
        val flags: List<*> = n1_2.a
        return ia_2.b.zza().zzb().toInt()
    }

    override fun transcode(w: Resource<GifDrawable>, i: Options): Resource<ByteArray> {
        // Copies the bytes from the GifDrawable's buffer into a BytesResource; the Options
        // argument is not read.
        return BytesResource(ByteBufferUtil.toBytes(w.get().buffer))
    }

    open fun canLog(level: Int): Boolean {
        // INFO (4) and above always pass, including WARN (5) in logWarning. DEBUG (3) and VERBOSE
        // (2) pass only when Log.isLoggable allows them for this tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    open fun logDebug(str: String) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", str, null)
        }
    }

    open fun logVerbose(str: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", str, null)
        }
    }

    open fun logWarning(str: String, e: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", str, e)
        }
    }

}
