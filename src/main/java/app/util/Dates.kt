package app.util

import format.NumberFormatter

/** Whether this time in milliseconds falls on the current day, as NumberFormatter.isToday. */
val Long.isToday: Boolean get() = NumberFormatter.isToday(this)

/** This time in milliseconds as a date, as NumberFormatter.formatDate. */
val Long.formatDate: String get() = NumberFormatter.formatDate(this)
