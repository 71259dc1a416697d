/*
 * Forwards each call to enhancedFinish on the MapActivity it was given.
 */
package com.garrato.karaoke.ui.activity

class EnhancedFinishAction constructor(private val receiver: MapActivity) : () -> Unit {
    override fun invoke() {
        receiver.enhancedFinish()
    }
}
