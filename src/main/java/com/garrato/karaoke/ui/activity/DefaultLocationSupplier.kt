/*
 * Supplies one fixed LatLng coordinate, built anew at each call.
 */
package com.garrato.karaoke.ui.activity

import com.google.android.gms.maps.model.LatLng

class DefaultLocationSupplier : () -> LatLng {
    override fun invoke(): LatLng {
        return LatLng(15.9030623, 105.8066925)
    }
}
