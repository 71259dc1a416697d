package com.garrato.karaoke.ui.widget.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view whose foreground drawable (for example a selection mark) is drawn over the image. */
class ForegroundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
