/*
 * Static helpers grouped in a companion object and exposed to Java through @JvmStatic and
 * @JvmField. They cover fragment transactions and HTML string resources, Bundle and Parcel
 * writing, reading a whole text stream, bounded system properties, small list builders, duration
 * formatting and a UTF-8 byte test. Apart from the two instance fields, the helpers keep no state.
 * writeParcelableList and readParcelableList share one wire layout: a count, then the element
 * class, then the elements. Each must stay in step with the other.
 */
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
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import android.text.TextUtils
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import java.io.BufferedReader
import java.io.Serializable
import java.io.StringWriter
import java.util.Collections

public class AppUtils {

    companion object {
        @JvmField
        val defaultInstance: AppUtils = AppUtils()

        @JvmField
        val alternateInstance: AppUtils = AppUtils()

        @JvmStatic
        fun Fragment.replaceChildFragment(replacementId: Int, content: Fragment?, tag: String?) {
            val transaction = childFragmentManager.beginTransaction()
            // A null content throws NullPointerException before the transaction is committed; the
            // fragment is added to the container, so any fragment already there stays, and commit
            // schedules the change rather than running it at once.
            transaction.add(replacementId, content!!, tag)
            transaction.commit()
        }

        @JvmStatic
        fun Fragment.getHtmlString(
            textResourceId: Int,
            vararg parameter: Any?
        ): Spanned {
            // The vararg arguments are spread into the resource's format string before HTML
            // parsing, so markup in an argument is parsed too.
            val string = getString(textResourceId, *parameter)
            // From API 24 HtmlCompat is called with flags 0 (legacy mode); older releases use the
            // one-argument Html.fromHtml.
            val html =
                if (Build.VERSION.SDK_INT >=
                    24
                ) {
                    HtmlCompat.fromHtml(
                        string, 0
                    )
                } else {
                    Html.fromHtml(string)
                }
            return html
        }

        @JvmStatic
        fun Bundle.putBundleValue(key: String?, value: Any?) {
            // Branch order matters: Bundle is Parcelable and String is a CharSequence, so the
            // narrower type must come first; a value matching no branch, such as null, is ignored
            // without writing anything.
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
                is ArrayList<*> -> if (value.isNotEmpty() && value.all { it is Parcelable }) {
                    // Only a non-empty list whose every element is Parcelable goes here; an empty
                    // list or one of Strings falls to putSerializable, since ArrayList is
                    // Serializable.
                    putParcelableArrayList(key, value as ArrayList<Parcelable>)
                } else {
                    putSerializable(key, value)
                }
                is Serializable -> putSerializable(key, value)
            }
        }

        @JvmStatic
        fun BufferedReader.readAllText(): String {
            val buffer = StringWriter()
            // Text is copied in 8 KiB chunks; the reader is left open for the caller to close.
            val chars = CharArray(8 * 1024)
            var charsRead = 0
            // read returns -1 at end of stream, which stops the loop; every non-negative count is
            // written out.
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
                // A missing property yields null and, like an unreadable one, leaves the default
                // in place.
                v = System.getProperty(name)
            } catch (e: SecurityException) {
                // Property not readable: the default value is used.
            }

            var r: Long = defaultValue
            if (v != null ) {
                // Only a property that is present is parsed and range-checked, so the default
                // itself is never checked; "abc" throws IllegalStateException, and so does "0"
                // when min is 1.
                r = v.toLongOrNull() ?: error("System property '$name' has unrecognized value '$v'")
                check(r in min..max) {
                    "System property '$name' should be in range $min..$max, but is '$r'"
                }
            }
            return r
        }

        @JvmStatic
        fun getIntSystemProperty(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            // The bounds are Ints, so a value that passes the range check always fits back into
            // Int.
            return getLongSystemProperty(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
        }

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
            // The elements are copied into a new mutable ArrayList, so later changes do not touch
            // the vararg array.
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        // Formats a duration in nanoseconds, rounded to s, ms or µs, padded to six characters.
        @JvmStatic
        fun formatNanos(nanos: Long): String {
            // Each unit rounds half away from zero, and the cut-offs at 999_500 sit where rounding
            // would reach 1000; 999_400 gives "999 µs", 999_600 gives "  1 ms", and -1500 gives
            // (-1500-500)/1000 = -2, " -2 µs". "s " carries a trailing space so every unit is
            // three characters wide.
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
            // An empty list gives -1.
            return size - 1
        }

        @JvmStatic
        fun Uri?.isMediaUri(): Boolean {
            // A null Uri gives false instead of throwing; both the scheme and the authority must
            // match exactly.
            return this != null && "content" == getScheme() && "media" == getAuthority()
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            // The list is immutable and holds exactly one element, which may be null.
            val list = Collections.singletonList(element)
            return list
        }

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            // A non-empty result is a fixed-size view backed by the vararg array.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun AttributeSet?.withStyledAttributes(
            context: Context,
            attrResept: IntArray,
            body: TypedArray.() -> Unit
        ) {
            // With no attribute set the body never runs.
            this ?: return
            val ta: TypedArray = context.obtainStyledAttributes(this, attrResept)
            // The TypedArray is recycled once body returns, so body must not keep it.
            ta.body()
            ta.recycle()
        }

        @JvmStatic
        fun Parcel.readBoolean(): Boolean {
            // Only 1 reads as true; 0, 2 or -1 read as false.
            val value = readInt()
            return (value == 1)
        }

        @JvmStatic
        fun <T : Parcelable> Parcel.readParcelableList(): ArrayList<T> {
            val list = ArrayList<T>()
            val size = readInt()
            if (size >
                0
            ) {
                // The class is read once and its class loader is used for every element, which
                // matches what writeParcelableList writes.
                val elementClass = readSerializable() as Class<*>
                for (i in
                0
                until
                    size) {
                    // A null element in the stream throws NullPointerException.
                    val readResult = readParcelable<T>(elementClass.classLoader)!!
                    list.add(
                        readResult
                    )
                }
            }
            return list
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws; it never returns normally.
            throw ArithmeticException(
                "Index overflow has happened."
            )
        }

        @JvmStatic
        fun writeParcelableList(flags: Int, dest: Parcel, list: ArrayList<*>?) {
            if (list.isNullOrEmpty()) {
                // Null and empty lists write the same single 0, so the reader gives back an empty
                // list in both cases.
                dest.writeInt(0)
            } else {
                dest.writeInt(list.size)
                // The class comes from the last element; a null last element throws, and every
                // element is read back with that class's loader.
                dest.writeSerializable(list.last()!!.javaClass)
                list.forEach {
                    dest.writeParcelable(it as Parcelable?, flags)
                }
            }
        }

        @JvmStatic
        fun lookupByKey(keys: Array<String?>, values: Array<String?>, key: String?): String? {
            // The scan stops at the shorter array, and the first match wins; a null key matches a
            // null entry, and a null result means either no match or a null value.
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

        // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
        @JvmStatic
        fun Byte.isUtf8CharStart(): Boolean {
            // Byte is signed, so 0x80..0xBF are -128..-65; 0xBF is -65 and gives false, while 0xC2
            // is -62 and gives true.
            return (toInt() >
                -0x41)
        }
    }
}
