package common

import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigStore
import app.error.BarcodeFormat
import app.error.ConfigResolver
import app.error.EncodeHintType
import app.matrix.BitMatrix
import app.util.Dimens
import com.garrato.karaoke.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.EnumMap

/**
 * Subclasses supply the bit pattern through encodeBits; resolve scales it into a fixed
 * 200-pixel-tall matrix.
 */
abstract class BaseBarcodeWriter: ConfigResolver {

    companion object {
        @JvmField
        var config: ConfigStore.Entry? = null

        /**
         * Rejects interfaces and abstract classes by their modifiers only; a concrete class passes
         * even if it has no usable constructor.
         */
        @JvmStatic
        fun checkInstantiable(clz: Class<*>) {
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
            for (run in runs) {
                for (i in 0 until run) {
                    // bitarr must have room for start plus the sum of runs, or this throws
                    // ArrayIndexOutOfBoundsException. Example: runs [2, 1] from 0 with true writes
                    // true, true, false and returns 3.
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

    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path?

    abstract fun reset()

    abstract fun refresh()

    @Throws(ByteSink.WriteException::class)
    abstract fun parseBytes(bytes: ByteArray, size: Int, total: Int)

    abstract fun setProgress(progress: Int)

    abstract fun applyTypeface(typeface: Typeface, bold: Boolean)

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun instantiate(clz: Class<*>): Any

    abstract fun encodeBits(str: String): BooleanArray
    override fun resolve(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else {
            val minSize = defaultMargin
            // The MARGIN hint overrides defaultMargin; a value that is not an integer makes
            // parseInt throw NumberFormatException.
            val margin: Int = minSize.takeIf { !hints.containsKey(EncodeHintType.MARGIN) } ?: run {
                Integer.parseInt(hints[EncodeHintType.MARGIN]!!.toString())
            }
            val code: BooleanArray = encodeBits(contents)
            val inputWidth = code.size + margin
            // Output is at least 200 wide, and multiple is the whole-number scale of each module.
            // Example: 67 bits plus margin 10 gives inputWidth 77, multiple 200 / 77 = 2,
            // leftPadding (200 - 134) / 2 = 33.
            val outputWidth = Math.max(200, inputWidth)
            val outputHeight = Math.max(1, 200)
            val multiple = outputWidth / inputWidth
            // When inputWidth exceeds 200, multiple is 1 and leftPadding is margin / 2, so the
            // quiet zone is split across both sides.
            val leftPadding: Int = (outputWidth - code.size * multiple) / 2
            val results = BitMatrix(outputWidth, outputHeight)
            var inputX = 0
            var outputX = leftPadding
            while (inputX < code.size) {
                if (code[inputX]) {
                    results.setRegion(outputX, 0, multiple, outputHeight)
                }
                inputX++
                outputX += multiple
            }
            return results
        }
    }

    open fun createItemViewHolder(layoutInflater: LayoutInflater, parent: RecyclerView): RecyclerView.ViewHolder? {
        val viewHolder: RecyclerView.ViewHolder = newViewHolder(layoutInflater, parent)
        val viewHolderView: View = viewHolder.itemView
        // Throws if the inflated item view has no RecyclerView.LayoutParams.
        val layoutParams: RecyclerView.LayoutParams = viewHolderView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = computeItemWidth(viewHolder.itemView.context)
        viewHolderView.layoutParams = layoutParams
        return viewHolder
    }

    open fun computeItemWidth(context: Context): Int {
        val contentWidth: Float = (Dimens.screenWidth - androidx.activity.l_2.d(context, R.dimen.main_content_padding)).toFloat()
        refresh()
        val itemsPerScreen: Float = 5.5f
        // Gaps are counted for the 5 whole items only. Example: 1000 px of content and spacing 10
        // give (1000 - 50) / 5.5 = 172.7, which truncates to 172.
        val spacingSum = getSpacing(context) * Math.floor(itemsPerScreen.toDouble()).toFloat()
        refresh()
        val computedMax = (contentWidth - spacingSum) / 5.5f
        return computedMax.toInt()
    }

    abstract fun getSpacing(context: Context): Int

    abstract fun newViewHolder(layoutInflater: LayoutInflater, parent: RecyclerView): RecyclerView.ViewHolder

}
