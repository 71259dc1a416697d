/*
 * A singleton Long-to-Boolean function that returns false for every input.
 */
package com.garrato.karaoke.ui.fragment

object FalseLongFunction : Function1<Long,Boolean> {
    override fun invoke(p0: Long): Boolean {
        return false
    }
}
