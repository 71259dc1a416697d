package app.util

import format.NumberFormatter

/** The dp value in pixels of the device's display, as NumberFormatter.dpToPx. */
fun Int.dpToPx(): Int = NumberFormatter.dpToPx(this)

fun Float.dpToPx(): Float = NumberFormatter.dpToPx(this)

val Int.dp: Int get() = dpToPx()
