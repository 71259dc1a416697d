/*
 * Predicate over Long values that returns false for every input.
 */
package com.garrato.karaoke.ui.fragment

internal object AlwaysFalseLongPredicate : (Long) -> Boolean {
    override fun invoke(value: Long) = false
}
