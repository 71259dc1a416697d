/*
 * A no-argument callback that does nothing when invoked.
 */
package com.garrato.karaoke.ui.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
