/*
 * A callback that does nothing; EMPTY_ACTION is one shared instance.
 */
package com.garrato.karaoke.ui.fragment

internal class EmptyDismissAction : () -> Unit {
    override fun invoke() {
        // ignore
    }

    companion object {
        val EMPTY_ACTION = EmptyDismissAction()
    }
}
