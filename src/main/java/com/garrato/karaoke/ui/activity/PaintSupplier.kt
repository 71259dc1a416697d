/*
 * Supplies a new Paint with default settings at each call.
 */
package com.garrato.karaoke.ui.activity

import android.graphics.Paint

class PaintSupplier : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
    }
}
