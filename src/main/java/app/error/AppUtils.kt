package app.error

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.emoji2.text.s_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import app.config.ConfigResult
import app.data.service.EncoderI
import app.encoding.DataMatrixEncoder
import app.linear.Code128Encoder
import app.linear.Code39Encoder
import app.linear.Code93Encoder
import app.linear.CodabarEncoder
import app.linear.Ean13Encoder
import app.linear.Ean8Encoder
import app.linear.ItfEncoder
import app.linear.UpcAEncoder
import app.media.RecordInfo
import app.sheet.MemberActionSheet
import app.stats.AztecEncoder
import app.tagged.EventDispatcher
import app.tagged.MapLocationState
import app.tagged.Symbol
import app.tasks.LogManager
import app.tasks.LogRecord
import app.tasks.LogSource
import app.text.CharShuffler
import app.util.provider.ValueProvider
import c9.j_2
import app.util2.ia_2
import j8.o_2
import java.io.BufferedReader
import java.io.Serializable
import java.io.StringWriter
import java.util.Collections
import java.util.EnumMap
import java.util.TreeMap
import java.util.logging.Logger
import k9.d_2
import n9.e_2
import n9.l1_2
import n9.n1_2
import n9.y2_2

public class AppUtils : ConfigResolver, ValueProvider, e_2, l1_2, CharShuffler {

    // Picks the encoder by the ordinal of the requested format.
    @Throws(EncodingException::class)
    public override fun resolve(url: String, format: Tables, hints: EnumMap<*, *>): ConfigResult {
        // The encoder is chosen by the enum constant's position in Tables, so reordering or
        // inserting constants silently changes which encoder runs. Ordinals 9, 12 and 13, and any
        // above 15, throw.
        val encoder: ConfigResolver =
            when (format.ordinal) {
                0 -> AztecEncoder()
                1 -> CodabarEncoder()
                2 -> Code39Encoder()
                3 -> Code93Encoder()
                4 -> Code128Encoder()
                5 -> DataMatrixEncoder(0)
                6 -> Ean8Encoder()
                7 -> Ean13Encoder()
                8 -> ItfEncoder()
                10 -> EncoderI()
                11 -> RecordInfo(5)
                14 -> EventDispatcher()
                15 -> UpcAEncoder()
                else -> throw IllegalArgumentException("No encoder available for format $format")
            }
        return encoder.resolve(url, format, hints)
    }

    public override fun createEmptyMap(): Any = TreeMap<Any, Any>()

    public override fun A(
        name: String?,
        value: String?
    ): String? {
        return null
    }

    public override fun zza_6(): Any? {
        val flags: List<*> = n1_2.a
        return ia_2.b.zza().h()
    }

    companion object {
        @JvmField
        val defaultInstance: AppUtils = AppUtils()

        @JvmField
        val alternateInstance: AppUtils = AppUtils()

        @JvmStatic
        fun logMessage(
            task: LogRecord,
            queue: LogSource,
            message: String?
        ) {
            val log: Logger = LogManager.logger
            // Pads the message on the right to 22 characters so the task names line up. A null
            // message prints as "null".
            val s =
                String.format(
                    "%-22s",
                    message
                )
            log.fine(queue.name + " " + s + ": " + task.name)
        }

        @JvmStatic
        fun Fragment.replaceChildFragment(replacementId: Int, content: Fragment?, tag: String?) {
            val transaction = a_2(childFragmentManager)
            transaction.c(replacementId, content, tag, 1)
            transaction.f()
        }

        @JvmStatic
        fun createBitmapDescriptor(bitmap: Bitmap?): MapLocationState {
            try {
                // bitmapFactory must be assigned before this is called.
                val factory = bitmapFactory
                o_2.k(factory, "IBitmapDescriptorFactory is not initialized")
                return MapLocationState(
                    factory!!
                        .M1(
                            bitmap
                        )
                )
            } catch (e: RemoteException) {
                // RemoteException is rethrown wrapped in d_2.
                throw d_2(e)
            }
        }

        @JvmStatic
        fun MemberActionSheet.getHtmlString(
            textResourceId: Int,
            vararg parameter: Any?
        ): Spanned {
            val string = getString(textResourceId, *parameter)
            val html =
                if (Build.VERSION.SDK_INT >=
                    24
                ) {
                    s_2.a(
                        string
                    )
                } else {
                    Html.fromHtml(string)
                }
            return html
        }

        @JvmStatic
        fun Bundle.putBundleValue(key: String?, value: Any?) {
            // Branch order matters: String comes before CharSequence and Bundle before Parcelable,
            // because each first type is also the later one. Boxed primitives are Serializable, so
            // their branches must stay ahead of that one. A null or unmatched value leaves the
            // bundle unchanged.
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                is String -> putString(key, value)
                is Bundle -> putBundle(key, value)
                is Boolean -> putBoolean(
                    key, value
                )
                is Parcelable -> putParcelable(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Serializable -> putSerializable(key, value)
                is ArrayList<*> -> putParcelableArrayList(key, value as ArrayList<Parcelable>)
            }
        }

        @JvmStatic
        fun BufferedReader.readAllText(): String {
            val buffer = StringWriter()
            val chars = CharArray(8 * 1024)
            var charsRead = 0
            // read returns -1 at end of stream, and only the charsRead characters actually filled
            // are copied out of the 8 KiB buffer.
            while (read(chars)
                    .also {
                            charsRead =
                                it
                        } >=
                0
            ) {
                buffer.write(chars, 0, charsRead)
            }
            return buffer.toString()
        }

        @JvmStatic
        fun getLongSystemProperty(name: String, defaultValue: Long, min: Long, max: Long): Long {
            var v: String? = null
            try {
                v = System.getProperty(name)
            } catch (e: SecurityException) {
                // Property not readable: the default value is used.
            }

            // The range check applies only to a value that was read. The default is returned
            // without checking it.
            var r: Long = defaultValue
            if (v != null ) {
                // A set but unparsable value fails with IllegalStateException instead of falling
                // back to the default.
                r = v.toLongOrNull() ?: error("System property '$name' has unrecognized value '$v'")
                check(r in min..max) {
                    "System property '$name' should be in range $min..$max, but is '$r'"
                }
            }
            return r
        }

        @JvmStatic
        fun getIntSystemProperty(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            // The narrowing is lossless, because min and max are Int bounds and the default is
            // itself an Int.
            return getLongSystemProperty(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
        }

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        // Formats a duration in nanoseconds, rounded to s, ms or µs, padded to six characters.
        @JvmStatic
        fun formatNanos(nanos: Long): String {
            // Each unit rounds half away from zero, since integer division truncates toward zero:
            // 1_499_999 gives (1_499_999 + 500_000) / 1_000_000 = 1 ms, and -1_500 gives (-1_500 -
            // 500) / 1_000 = -2 µs. The cut-offs sit at 999_500 so a value never rounds up to
            // "1000 µs" or "1000 ms". Seconds get a trailing space to match the two-letter units.
            val s =
                String.format(
                    "%6s",
                    if (nanos >
                        -999_500_000
                    ) {
                        if (nanos >
                            -999_500
                        ) {
                            if (nanos <=
                                0
                            ) {
                                (
                                    (nanos - 500) /
                                        1000
                                ).toString() +
                                    " µs"
                            } else {
                                if (nanos >=
                                    999_500
                                ) {
                                    if (nanos <
                                        999_500_000
                                    ) {
                                        (
                                            (nanos + 500_000) /
                                                1000_000
                                        ).toString() +
                                            " ms"
                                    } else {
                                        (
                                            (nanos + 500_000_000) /
                                                1000_000_000
                                        ).toString() +
                                            " s "
                                    }
                                } else {
                                    (
                                        (nanos + 500) /
                                            1000
                                    ).toString() +
                                        " µs"
                                }
                            }
                        } else {
                            (
                                (nanos - 500_000) /
                                    1000_000
                            ).toString() +
                                " ms"
                        }
                    } else {
                        (
                            (nanos - 500_000_000) /
                                1000_000_000
                        ).toString() +
                            " s "
                    }
                )
            return s
        }

        @JvmStatic
        fun <T> List<T>.lastIndex(): Int {
            // Gives -1 for an empty list.
            return size - 1
        }

        @JvmField
        var bitmapFactory: j_2? = null

        @JvmField
        val removedTaskMarker: Symbol = Symbol("REMOVED_TASK", 1)

        @JvmField
        val closedEmptyMarker: Symbol = Symbol("CLOSED_EMPTY", 1)

        @JvmStatic
        fun Uri?.isMediaUri(): Boolean {
            return this != null && "content" == getScheme() && "media" == getAuthority()
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            val list = Collections.singletonList(element)
            return list
        }

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            // The returned list is backed by the vararg array, not copied.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun AttributeSet?.withStyledAttributes(
            context: Context,
            attrResept: IntArray,
            body: TypedArray.() -> Unit
        ) {
            // A null attribute set skips body entirely.
            this ?: return
            val ta: TypedArray = context.obtainStyledAttributes(this, attrResept)
            ta.body()
            // The TypedArray is recycled once body returns, so body must not keep a reference to
            // it.
            ta.recycle()
        }

        @JvmStatic
        fun Parcel.readBoolean(): Boolean {
            val value = readInt()
            // Only exactly 1 reads as true. Any other non-zero value reads as false.
            return (value == 1)
        }

        @JvmStatic
        fun Parcel.readParcelableList(): ArrayList<Parcelable> {
            val list = ArrayList<Parcelable>()
            val size = readInt()
            if (size >
                0
            ) {
                // Only present when the count is positive, matching writeParcelableList.
                val elementClass = readSerializable() as Class<*>
                for (i in
                0
                until
                    size) {
                    // Throws if a null element was written.
                    val readResult = readParcelable<Parcelable>(elementClass.classLoader)!!
                    list.add(
                        readResult
                    )
                }
            }
            return list
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException(
                "Index overflow has happened."
            )
        }

        @JvmStatic
        fun Parcel.writeParcelableList(flags: Int, list: ArrayList<*>?) {
            // A null list is written as 0, the same as an empty one, so the reader returns an
            // empty list for both.
            if (list.isNullOrEmpty()) {
                writeInt(0)
            } else {
                writeInt(list.size)
                // Wire format is a count, then one element class, then each element. The class is
                // taken from the last element, and its class loader is used to read every element
                // back.
                writeSerializable(list.last()!!.javaClass)
                list.forEach {
                    writeParcelable(it as Parcelable?, flags)
                }
            }
        }

        @JvmStatic
        fun lookupByKey(keys: Array<String?>, values: Array<String?>, key: String?): String? {
            // Scans only up to the shorter array. The first match wins, and a null key matches a
            // null entry.
            for (i in
            0
            until minOf(keys.size, values.size)) {
                if (key ==
                    null &&
                    keys[i] ==
                    null ||
                    key !=
                    null &&
                    key == keys[i]
                ) {
                    return values[i]
                }
            }
            return null
        }

        @JvmStatic
        fun getAppIdResource(context: Context, resourceName: String?): String? {
            o_2.j(
                context
            )
            val resources = context.resources
            val resourceId =
                resources.getIdentifier(
                    "google_app_id",
                    "string",
                    if (TextUtils.isEmpty(
                            resourceName
                        )
                    ) {
                        y2_2.a(
                            context
                        )
                    } else {
                        resourceName
                    }
                )
            // getIdentifier returns 0 when no such resource exists.
            if (resourceId ==
                0
            ) {
                return null
            }
            try {
                return resources.getString(
                    resourceId
                )
            } catch (ignored: Resources.NotFoundException) {
                return null
            }
        }

        // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
        @JvmStatic
        fun Byte.isUtf8CharStart(): Boolean {
            // toInt() sign-extends, so 0x80..0xBF become -128..-65, and only those are at or below
            // -0x41.
            return (toInt() >
                -0x41)
        }
    }
}
