/*
 * Shuffles a place's users and records in place, each only when its isRandom flag is set and its
 * items list is neither null nor empty.
 */
package app.remote

import app.model2.PlaceDetail
import java.util.Collections

object ShuffleUsersAndRecords : Function1<PlaceDetail, Unit> {
    override fun invoke(place: PlaceDetail) {
        if (place.users.isRandom && !place.users.items.isNullOrEmpty()) {
            Collections.shuffle(place.users.items)
        }
        if (place.records.isRandom && !place.records.items.isNullOrEmpty()) {
            Collections.shuffle(place.records.items)
        }
    }
}
