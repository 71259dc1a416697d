/*
 * Supplies a new, empty Rect at each call.
 */
package com.garrato.karaoke.ui.activity

import android.graphics.Rect

class RectSupplier : () -> Rect {
    override fun invoke(): Rect {
        return Rect()
    }
}
