package app.util

import format.NumberFormatter

/** The dp value in pixels of the device's display, as NumberFormatter.dpToPx. */
fun Int.dpToPx(): Int = NumberFormatter.dpToPx(this)

fun Float.dpToPx(): Float = NumberFormatter.dpToPx(this)

/** The dp value in whole pixels, as NumberFormatter.dp. */
val Int.dp: Int get() = NumberFormatter.dp(this)

val Float.dpFloat: Float get() = NumberFormatter.dpToPx(this)
