package nearby

import app.model2.Place

/** Hands the tapped place to the sheet's listener and closes the sheet. */
class NearbyAdapterListener(private val fragment: NearbyFragment) : (Place) -> Unit {
    override fun invoke(place: Place) {
        fragment.listener?.onPlaceSelected(place)
        fragment.hideSheet()
    }
}
