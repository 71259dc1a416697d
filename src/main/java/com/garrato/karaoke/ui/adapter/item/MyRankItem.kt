package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Row showing the user's own rank; its clicks go to [callback]. */
class MyRankItem constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    companion object {
        const val defaultValue = 0
    }

    var callback: Callback? = null

    interface Callback {
        fun zeroOut()

        fun ping()
    }
}
