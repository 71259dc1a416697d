/*
 * Supplies a new, empty Canvas each time it is invoked.
 */
package com.garrato.karaoke.ui.activity

import android.graphics.Canvas

class CanvasSupplier : () -> Canvas {
    override fun invoke(): Canvas {
        return Canvas()
    }
}
