package common

import android.content.res.Resources
import android.graphics.Color
import android.util.Log
import android.view.View
import app.buffer.ByteBufferUtil
import app.bytes.BytesResource
import app.coroutines.Continuation
import app.coroutines.ContinuationInterceptor
import app.coroutines.impl.BaseContinuationImpl
import app.coroutines.impl.ContinuationImpl
import app.exceptions.Exceptions
import app.flags.FlagRegistry
import app.util.provider.ValueProvider
import app.gif.GifDrawable
import app.graphics.ColorMath
import app.io.SegmentedByteString
import app.load.Resource
import app.logging.Logger
import app.markers.Marker
import app.options.Options
import app.result.Result
import app.theme.ThemeAttributes
import app.transcode.Transformer
import app.util2.EventDispatcher
import java.io.Closeable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays

open class CommonUtils(): Logger, ValueProvider, Marker, Transformer {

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
        fun escapeBytes(bytes: DecodeState): String {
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
                            // Three octal digits come from the low 8 bits. Example: byte -128
                            // (0x80) gives \200.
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
        fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) {
                throw result.exception
            }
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
                            // Grows by about 1.5x, for example i = 4 gives 6. If that overflows
                            // Int, it clamps to 2147483645, and at that cap it throws
                            // OutOfMemoryError.
                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Trims when the iterator yielded fewer elements than size reported.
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
                // An empty collection still writes null into slot 0 of the caller's array as an
                // end marker.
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
                    return Arrays.copyOf(result, i)
                }
            }
        }

        @JvmStatic
        fun booleanToByte(obj: Boolean?): Byte {
            // Three-state encoding: true is 1, false is 0, and null is -1.
            return obj?.let { if (it) 1.toByte() else 0.toByte() } ?: -1
        }

        @JvmStatic
        fun byteToBoolean(b: Byte): Boolean? {
            // Inverse of booleanToByte. Any byte other than 0 or 1 decodes to null.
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
            return ThemeAttributes.resolveColor(view.context, view.javaClass.canonicalName, attr)
        }

        @JvmStatic
        fun applyAlpha(alphaMod: Float, baseColor: Int, color: Int): Int {
            // Scales the color's own alpha before compositing over baseColor. Example: alpha 200
            // with alphaMod 0.5 becomes 100.
            return ColorMath.compositeColors(ColorMath.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaMod)), baseColor)
        }

        @JvmStatic
        fun segmentIndexOf(segments: SegmentedByteString, index: Int): Int {
            val directory = segments.directory
            // directory holds cumulative end offsets, so the key is index + 1. Example: directory
            // [3, 7] maps index 2 to segment 0 and index 3 to segment 1.
            val key = index + 1
            var low = 0
            var high = segments.segments.size - 1
            var segment: Int
            // Binary search over the cumulative segment end positions.
            while (true) {
                if (low <= high) {
                    val mid = (low + high) ushr 1
                    val midValue = directory[mid]
                    if (midValue < key) {
                        low = mid + 1
                        continue
                    }
                    if (midValue > key) {
                        high = mid - 1
                        continue
                    }
                    segment = mid
                } else {
                    segment = -low - 1
                }
                break
            }
            if (segment >= 0) {
                return segment
            }
            // On a miss, inv() turns -low - 1 back into the insertion point, which is the first
            // segment whose end exceeds index.
            return segment.inv()
        }

        @JvmStatic
        fun startCoroutine(receiver: Any?, completion: Continuation<*>, block: (Any?, Continuation<*>) -> Any?): Continuation<*> {
            return (block as BaseContinuationImpl).create(completion)
        }

        @JvmStatic
        fun closeSuppressed(receiver: Closeable?, throwable: Throwable?) {
            if (receiver == null) {
                return
            }
            // Without a primary failure, close errors propagate. Otherwise they are attached as
            // suppressed so the original throwable is not masked.
            if (throwable == null) {
                receiver.close()
                return
            }
            try {
                receiver.close()
            } catch (closeException: Throwable) {
                Exceptions.addSuppressed(throwable, closeException)
            }
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Result.Failure {
            return Result.Failure(exception)
        }


        @JvmStatic
        fun <T> Continuation<T>.getIntercepted(): Continuation<T> {
            val impl = this as? ContinuationImpl ?: return this
            var intercepted = impl.interceptedContinuation
            if (intercepted == null) {
                // Only the first call does the lookup. The result is cached even when no
                // interceptor exists, in which case impl itself is stored. A null storedContext
                // throws here.
                val interceptor = impl.storedContext!!.get(ContinuationInterceptor.Key)
                intercepted = interceptor?.interceptContinuation(impl) ?: impl
                impl.interceptedContinuation = intercepted
            }
            return intercepted as Continuation<T>
        }

    }


    override fun getDiagnosticValue(): Any {
        val flags: List<*> = FlagRegistry.flags
        return EventDispatcher.instance.get().currentValue().toInt()
    }

    override fun toByteString(w: Resource, i: Options): Resource {
        val arrayByteBuffer: ByteBuffer = ((w.get() as GifDrawable).state.frameLoader.gifDecoder.getData()).asReadOnlyBuffer()
        val bufferSize = ByteBufferUtil.bufferSize
        val safeArray: ByteBufferUtil.SafeArray? = if (!arrayByteBuffer.isReadOnly && arrayByteBuffer.hasArray()) {
            ByteBufferUtil.SafeArray(arrayByteBuffer.array(), arrayByteBuffer.arrayOffset(), arrayByteBuffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = arrayByteBuffer.array()
        } else {
            val copySource = arrayByteBuffer.asReadOnlyBuffer()
            bytes = ByteArray(copySource.limit())
            (copySource as Buffer).position(0)
            copySource.get(bytes)
        }
        return BytesResource(bytes)
    }

    open fun canLog(level: Int): Boolean {
        // INFO (4) and above is always enabled. Lower levels depend on Log.isLoggable for the tag.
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
