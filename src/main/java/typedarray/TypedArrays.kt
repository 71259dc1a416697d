package typedarray

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Runs block on the styled attributes of this set for attrs, then recycles them. A null set runs
 * nothing.
 */
fun AttributeSet?.obtain(context: Context, attrs: IntArray, block: TypedArray.() -> Unit) {
    this ?: return
    val typedArray = context.obtainStyledAttributes(this, attrs)
    typedArray.block()
    typedArray.recycle()
}
