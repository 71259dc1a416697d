/*
 * Gives horizontally scrolling item rows a common base. A subclass supplies the view holder and
 * the gap between items. createItemViewHolder asks newViewHolder for a holder, then overwrites its
 * width with computeItemWidth before RecyclerView lays it out. The companion adds a reflection
 * check that a class is concrete and a run-length writer into a boolean array.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.Dimens
import com.garrato.karaoke.R
import java.lang.reflect.Modifier

/**
 * Subclasses supply the view holder and the spacing; createItemViewHolder sizes each item so that
 * 5.5 items fit the screen width.
 */
abstract class BaseBarcodeWriter {

    companion object {
        @JvmStatic
        fun checkInstantiable(clz: Class<*>) {
            // Throws UnsupportedOperationException for an interface or an abstract class, and
            // returns normally for any other class.
            val modifiers = clz.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clz.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clz.name)
            }
        }

        // Writes alternating runs of paletteA and its negation into bitarr; returns the total run length.
        @JvmStatic
        fun fillRuns(bitarr: BooleanArray, start: Int, runs: IntArray, paletteA: Boolean): Int {
            var pos = start
            var paletteA = paletteA
            var sumLen = 0
            // Example: runs [2, 3] from start 0 with paletteA true write true, true, false, false,
            // false and return 5; bitarr must have room for start plus the run total.
            for (run in runs) {
                for (i in 0 until run) {
                    bitarr[pos++] = paletteA
                }
                sumLen += run
                paletteA = !paletteA
            }
            return sumLen
        }

    }

    open val defaultMargin: Int
        get() = 10

    abstract fun refresh()

    open fun createItemViewHolder(layoutInflater: LayoutInflater, parent: RecyclerView): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = newViewHolder(layoutInflater, parent)
        val viewHolderView: View = viewHolder.itemView
        val layoutParams: RecyclerView.LayoutParams = viewHolderView.layoutParams as RecyclerView.LayoutParams
        // The holder's itemView must already carry RecyclerView.LayoutParams, or the cast above
        // fails.
        layoutParams.width = computeItemWidth(viewHolder.itemView.context)
        viewHolderView.layoutParams = layoutParams
        return viewHolder
    }

    open fun computeItemWidth(context: Context): Int {
        val contentWidth: Float = (Dimens.screenWidth - context.resources.getDimensionPixelSize(R.dimen.main_content_padding)).toFloat()
        refresh()
        val itemsPerScreen: Float = 5.5f
        val spacingSum = getSpacing(context) * Math.floor(itemsPerScreen.toDouble()).toFloat()
        refresh()
        // Only the five whole gaps from floor(5.5) are subtracted, so 1048 px of content with
        // spacing 10 gives (1048 - 50) / 5.5 = 181.45, which is truncated to 181.
        val computedMax = (contentWidth - spacingSum) / 5.5f
        return computedMax.toInt()
    }

    abstract fun getSpacing(context: Context): Int

    abstract fun newViewHolder(layoutInflater: LayoutInflater, parent: RecyclerView): RecyclerView.ViewHolder

}
