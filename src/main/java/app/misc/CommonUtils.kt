/*
 * Groups stateless helpers for rounding, media format setup, hash map sizing, range checks, map
 * access and tab styling, all reached through the companion object. The two rounding helpers
 * reject NaN before rounding, and the double variant clamps to the Int range. The two MediaFormat
 * helpers write keys into a caller's format. The companion also holds three ready-made instances
 * and a nullable, mutable instance field that starts as null.
 */
package app.misc

import android.graphics.Typeface
import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.view.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.garrato.karaoke.R
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Assorted static helpers.
 */
open class CommonUtils {
    companion object {
        @JvmField
        val helperOne = CommonUtils()
        @JvmField
        val helperTwo = CommonUtils()
        @JvmField
        val helperThree = CommonUtils()

        @JvmField
        var instance: CommonUtils? = null

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // require throws IllegalArgumentException on NaN, which Math.round would otherwise
            // silently turn into 0.
            require(!java.lang.Float.isNaN(value)) { "Cannot round NaN value." }
            return Math.round(value)
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            require(!java.lang.Double.isNaN(value)) { "Cannot round NaN value." }
            // Math.round(Double) yields a Long, and toInt would wrap out-of-range results, so they
            // are clamped first: 3e9 gives Int.MAX_VALUE rather than a negative number.
            return when {
                value > 2147483647.0 -> Int.MAX_VALUE
                value < -2147483648.0 -> Integer.MIN_VALUE
                else -> Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun setIntegerIfSet(mediaFormat: MediaFormat, name: String, value: Int) {
            // -1 means "not set": the key is left absent so the codec's own default applies.
            if (value != -1) {
                mediaFormat.setInteger(name, value)
            }
        }

        @JvmStatic
        fun growCapacity(i: Int): Int {
            // Capacity of a hash map that holds i entries at a load factor of 0.75; negative input is returned as is
            return when {
                i >= 0 -> when {
                    i < 3 -> i + 1
                    // For example, i = 6 gives 6 / 0.75 + 1 = 9 and i = 2 gives 3; at 2^30 and
                    // above the result saturates at Int.MAX_VALUE.
                    i < 1073741824 -> (i / 0.75f + 1.0f).toInt()
                    else -> Int.MAX_VALUE
                }
                else -> i
            }
        }

        @JvmStatic
        fun checkRange(value: Float, min: Int, max: Int): Pair<Boolean, Float> {
            // True when the value lies in [min, max] or in [-max, -min], both inclusive; e.g.
            // value -5, min 2, max 10 gives true. The value is returned unchanged.
            val isInvalid = (value <= -min && value >= -max) || (value >= min && value <= max)
            return Pair(isInvalid, value)
        }

        @JvmStatic
        fun <K, V> firstEntryAsMap(multimap: LinkedHashMap<K, V>): Map<K, V> {
            // next() throws NoSuchElementException on an empty map; otherwise this is the first
            // entry in insertion order, returned as an immutable one-entry map.
            val firstEntry: MutableMap.MutableEntry<K, V> = multimap.entries.iterator().next()
            return Collections.singletonMap(firstEntry.key, firstEntry.value)
        }

        @JvmStatic
        fun applyTabTypefaces(tabLayout: TabLayout, selectedTypeface: Typeface?, inactiveTypeface: Typeface?) {
            // Expects the tab strip as the layout's first child and each tab as a ViewGroup; any
            // other structure throws ClassCastException.
            val vg: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
            val tabsCount: Int = vg.childCount
            for (j in 0 until tabsCount) {
                val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
                val tabChildsCount: Int = vgTab.childCount
                for (i in 0 until tabChildsCount) {
                    val tabViewChild: View = vgTab.getChildAt(i)
                    if (tabViewChild is TextView) {
                        // When no tab is selected, selectedTabPosition is -1, so every tab gets
                        // the inactive style.
                        if (j == tabLayout.selectedTabPosition) {
                            // Selected tabIndex
                            (tabViewChild as TextView).setTypeface(selectedTypeface)
                            (tabViewChild as TextView).setTextColor(ViewUtils.getAttrColor(tabLayout, R.attr.colorFilterBarTextActive))
                        } else {
                            (tabViewChild as TextView).setTypeface(inactiveTypeface)
                            (tabViewChild as TextView).setTextColor(ViewUtils.getAttrColor(tabLayout, R.attr.colorFilterBarTextInactive))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setCsdBuffers(mediaFormat: MediaFormat, csdByteArrayList: List<ByteArray>) {
            // Buffers are stored as csd-0, csd-1 and so on, in list order; wrap shares the
            // caller's arrays rather than copying them.
            for (i in csdByteArrayList.indices) {
                mediaFormat.setByteBuffer("csd-$i", ByteBuffer.wrap(csdByteArrayList[i]))
            }
        }
    }
}
