package app.util

import format.NumberFormatter

/** The count as the screens show it, shortened from a thousand on, as NumberFormatter.formatCount. */
fun Int.formatCount(): String = NumberFormatter.formatCount(this)

fun Long.formatCount(): String = NumberFormatter.formatCount(this)
