/*
 * Supplies a new Paint with anti-aliasing turned on at each call.
 */
package com.garrato.karaoke.ui.activity

import android.graphics.Paint

class AntiAliasPaintSupplier : () -> Paint {
    override fun invoke(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        return paint
    }
}
