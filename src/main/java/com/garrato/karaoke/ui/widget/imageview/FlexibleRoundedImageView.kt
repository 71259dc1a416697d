package com.garrato.karaoke.ui.widget.imageview

import android.content.Context
import android.util.AttributeSet

/**
 * The rounded thumbnail of list rows: a RoundedImageView.
 */
class FlexibleRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr)
